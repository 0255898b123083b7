// Stand-in: the progress-bar helper's attributes that z reads: indeterminate and progress drawable.
package a.b.h.h;

public class AppCompatProgressBarHelper {
    public static final int[] TINT_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
}
