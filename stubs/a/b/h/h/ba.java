// Stand-in: DrawableUtils under the name z calls; hands on to the support library.
package a.b.h.h;

import android.graphics.PorterDuff;
import android.support.v7.widget.DrawableUtils;

public class ba {

    public static PorterDuff.Mode a(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
