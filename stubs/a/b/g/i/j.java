// Stand-in: the support library's TintableCompoundButton under the name x implements.
package a.b.g.i;

public interface j extends android.support.v4.widget.TintableCompoundButton {
}
