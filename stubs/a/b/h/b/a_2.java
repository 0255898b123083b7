// Stand-in: appcompat's R.attr under the name x and z use.
package a.b.h.b;

import android.support.v7.appcompat.R;

public class a_2 {
    public static final int radioButtonStyle = R.attr.radioButtonStyle;
    public static final int seekBarStyle = R.attr.seekBarStyle;
}
