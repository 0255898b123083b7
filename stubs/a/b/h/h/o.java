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

public class o {

    private final CompoundButton view;
    /** Tint list and mode, whether each was given, and whether the next button change skips the tint. */
    public ColorStateList b;
    public PorterDuff.Mode c;
    public boolean d;
    public boolean e;
    public boolean f;

    public o(CompoundButton view) {
        this.view = view;
    }

    /** Loads android:button, buttonTint and buttonTintMode, then tints the button. */
    public void a(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, R.styleable.CompoundButton, defStyleAttr, 0);
        int button = array.getResourceId(R.styleable.CompoundButton_android_button, 0);
        if (button != 0) {
            view.setButtonDrawable(AppCompatResources.getDrawable(view.getContext(), button));
        }
        if (array.hasValue(R.styleable.CompoundButton_buttonTint)) {
            b = array.getColorStateList(R.styleable.CompoundButton_buttonTint);
            d = true;
        }
        if (array.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
            c = DrawableUtils.parseTintMode(array.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null);
            e = true;
        }
        array.recycle();
        a();
    }

    /** Applies the tint list and mode that were given to a mutated copy of the button drawable. */
    public void a() {
        Drawable drawable = CompoundButtonCompat.getButtonDrawable(view);
        if (drawable != null && (d || e)) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (d) {
                DrawableCompat.setTintList(drawable, b);
            }
            if (e) {
                DrawableCompat.setTintMode(drawable, c);
            }
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
            view.setButtonDrawable(drawable);
        }
    }

    /** From API 17, the manifest's minimum, the platform already counts the button in the padding. */
    public int a(int padding) {
        return padding;
    }
}
