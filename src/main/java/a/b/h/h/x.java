/*
 * Adds support-library button tinting to a RadioButton. The constructor builds a compound-button
 * helper and a text helper, and both read the view's attributes against the radioButtonStyle theme
 * attribute. The helper fields are shared state for all later calls. They are still null while the
 * RadioButton constructor runs, which is why every override and tint accessor checks the helper
 * before using it. The tint setters store a value in the helper, set the matching flag and re-tint
 * at once. setButtonDrawable re-tints on alternate calls.
 */
package a.b.h.h;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.TintableCompoundButton;
import android.support.v7.appcompat.R;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.TintContextWrapper;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class x extends RadioButton implements TintableCompoundButton {

    /**
     * Holds the button tint list, the tint mode and the two flags recording that each was set; the
     * support tint getters and setters read and write these fields directly.
     */
    public final AppCompatCompoundButtonHelper compoundButtonHelper;
    public final AppCompatTextHelper textHelper;

    /**
     * Both helpers load from the same attrs and default style, so tint and text attributes given
     * in XML are applied before the constructor returns.
     */
    public x(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.radioButtonStyle);

        TintContextWrapper.wrap(context);

        compoundButtonHelper = new AppCompatCompoundButtonHelper(this);
        compoundButtonHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        textHelper = new AppCompatTextHelper(this);
        textHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
    }

    @Override
    public void setButtonDrawable(int resid) {
        // Resolving the id through AppCompatResources and delegating means both overloads go
        // through the same tint logic in the Drawable overload.
        setButtonDrawable(AppCompatResources.getDrawable(getContext(), resid));
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        // The helper is still null while the super constructor runs
        if (compoundButtonHelper != null) {
            // skipNextApply flips on every call: one call sets it and runs applyButtonTint(), the
            // next only clears it, so a call made from inside applyButtonTint() does not run it
            // again.
            if (compoundButtonHelper.skipNextApply) {
                compoundButtonHelper.skipNextApply = false;
            } else {
                compoundButtonHelper.skipNextApply = true;
                compoundButtonHelper.applyButtonTint();
            }
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        final int value = super.getCompoundPaddingLeft();
        // Checked because the super constructor can call this before compoundButtonHelper is
        // assigned.
        if (compoundButtonHelper != null) {
            compoundButtonHelper.getCompoundPaddingLeft(value);
        }
        return value;
    }

    /**
     * Setting hasButtonTint together with the list marks the tint as set, and applyButtonTint then
     * re-tints straight away; before the helper exists the call has no effect.
     */
    public void setSupportButtonTintList(ColorStateList tint) {
        if (compoundButtonHelper != null) {
            compoundButtonHelper.buttonTintList = tint;
            compoundButtonHelper.hasButtonTint = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    public ColorStateList getSupportButtonTintList() {
        // Returns null both when the helper is not yet assigned and when the helper holds no tint
        // list.
        return compoundButtonHelper != null ? compoundButtonHelper.buttonTintList : null;
    }

    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (compoundButtonHelper != null) {
            compoundButtonHelper.buttonTintMode = tintMode;
            compoundButtonHelper.hasButtonTintMode = true;
            compoundButtonHelper.applyButtonTint();
        }
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return compoundButtonHelper != null ? compoundButtonHelper.buttonTintMode : null;
    }
}
