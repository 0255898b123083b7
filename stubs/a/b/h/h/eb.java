// Stand-in: TintContextWrapper under the name x calls; hands on to the support library.
package a.b.h.h;

import android.content.Context;
import android.support.v7.widget.TintContextWrapper;

public class eb {

    public static Context a(Context context) {
        return TintContextWrapper.wrap(context);
    }
}
