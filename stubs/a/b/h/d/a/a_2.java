// Stand-in: AppCompatResources under the name x calls; hands on to the support library.
package a.b.h.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;

public class a_2 {

    public static Drawable c(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
