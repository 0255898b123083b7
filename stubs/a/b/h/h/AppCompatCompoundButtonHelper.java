// Stand-in: the compound-button tint helper x uses, written from x's calls. It loads the button
// drawable and its tint from the attributes and tints the button drawable, through the support library.
package a.b.h.h;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.appcompat.R;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.DrawableUtils;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class AppCompatCompoundButtonHelper {

    private final CompoundButton view;
    /** Tint list and mode, whether each was given, and whether the next button change skips the tint. */
    public ColorStateList buttonTintList;
    public PorterDuff.Mode buttonTintMode;
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    /**
     * Nothing in this stub reads or sets skipNextApply; in the support library, the helper's
     * onSetButtonDrawable uses it to skip one re-tint after its own setButtonDrawable call.
     */
    public boolean skipNextApply;

    public AppCompatCompoundButtonHelper(CompoundButton view) {
        this.view = view;
    }

    /** Loads android:button, buttonTint and buttonTintMode, then tints the button. */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, R.styleable.CompoundButton, defStyleAttr, 0);
        int button = array.getResourceId(R.styleable.CompoundButton_android_button, 0);
        if (button != 0) {
            view.setButtonDrawable(AppCompatResources.getDrawable(view.getContext(), button));
        }
        if (array.hasValue(R.styleable.CompoundButton_buttonTint)) {
            buttonTintList = array.getColorStateList(R.styleable.CompoundButton_buttonTint);
            hasButtonTint = true;
        }
        if (array.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
            buttonTintMode = DrawableUtils.parseTintMode(array.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null);
            hasButtonTintMode = true;
        }
        array.recycle();
        applyButtonTint();
    }

    /** Applies the tint list and mode that were given to a mutated copy of the button drawable. */
    public void applyButtonTint() {
        Drawable drawable = CompoundButtonCompat.getButtonDrawable(view);
        if (drawable != null && (hasButtonTint || hasButtonTintMode)) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (hasButtonTint) {
                DrawableCompat.setTintList(drawable, buttonTintList);
            }
            if (hasButtonTintMode) {
                DrawableCompat.setTintMode(drawable, buttonTintMode);
            }
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
            view.setButtonDrawable(drawable);
        }
    }

    /** From API 17, the manifest's minimum, the platform already counts the button in the padding. */
    public int getCompoundPaddingLeft(int padding) {
        return padding;
    }
}
