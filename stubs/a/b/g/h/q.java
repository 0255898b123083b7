// Stand-in: ViewCompat under the name z calls; hands on to the support library.
package a.b.g.h;

import android.support.v4.view.ViewCompat;
import android.view.View;

public class q {

    public static int j(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
