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

    public final o a_4;
    public final H b;

    public x(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.radioButtonStyle);

        TintContextWrapper.wrap(context);

        a_4 = new o(this);
        a_4.a(attrs, R.attr.radioButtonStyle);

        b = new H(this);
        b.a(attrs, R.attr.radioButtonStyle);
    }

    @Override
    public void setButtonDrawable(int resid) {
        setButtonDrawable(AppCompatResources.getDrawable(getContext(), resid));
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        // The helper is still null while the super constructor runs
        if (a_4 != null) {
            // f flips on every call: one call sets it and runs a_4.a(), the next only clears it,
            // so a call made from inside a_4.a() does not run it again.
            if (a_4.f) {
                a_4.f = false;
            } else {
                a_4.f = true;
                a_4.a();
            }
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        final int value = super.getCompoundPaddingLeft();
        // Checked because the super constructor can call this before a_4 is assigned.
        if (a_4 != null) {
            a_4.a(value);
        }
        return value;
    }

    public void setSupportButtonTintList(ColorStateList tint) {
        if (a_4 != null) {
            a_4.b = tint;
            // The flag records that a tint was set explicitly before it is reapplied.
            a_4.d = true;
            a_4.a();
        }
    }

    public ColorStateList getSupportButtonTintList() {
        // Returns null until the helper exists.
        return a_4 != null ? a_4.b : null;
    }

    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (a_4 != null) {
            a_4.c = tintMode;
            a_4.e = true;
            a_4.a();
        }
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return a_4 != null ? a_4.c : null;
    }
}
