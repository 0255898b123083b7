// Stand-in: the text helper x uses, written from x's calls. It loads appcompat's textAllCaps from
// the view's attributes, or else from its text appearance.
package a.b.h.h;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.appcompat.R;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextHelper {

    private final TextView view;

    public AppCompatTextHelper(TextView view) {
        this.view = view;
    }

    /**
     * Only textAllCaps is handled here; the support library's helper also loads compound drawable
     * tints, fonts and auto-size settings.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = view.getContext();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        int appearance = array.getResourceId(R.styleable.AppCompatTextView_android_textAppearance, 0);
        boolean given = array.hasValue(R.styleable.AppCompatTextView_textAllCaps);
        boolean allCaps = array.getBoolean(R.styleable.AppCompatTextView_textAllCaps, false);
        array.recycle();
        if (!given && appearance != 0) {
            TypedArray style = context.obtainStyledAttributes(appearance, R.styleable.TextAppearance);
            given = style.hasValue(R.styleable.TextAppearance_textAllCaps);
            allCaps = style.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
            style.recycle();
        }
        if (given) {
            view.setAllCaps(allCaps);
        }
    }
}
