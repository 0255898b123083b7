// Stand-in: wraps the support library's TintTypedArray (field b) under the names z calls.
package a.b.h.h;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;

public class hb {

    public final TintTypedArray b;

    private hb(TintTypedArray array) {
        this.b = array;
    }

    public static hb a(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        return new hb(TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, defStyleRes));
    }

    public ColorStateList a(int index) {
        return b.getColorStateList(index);
    }

    public Drawable b(int index) {
        return b.getDrawable(index);
    }

    public Drawable c(int index) {
        return b.getDrawableIfKnown(index);
    }

    public int d(int index, int defValue) {
        return b.getInt(index, defValue);
    }

    public boolean f(int index) {
        return b.hasValue(index);
    }
}
