// Stand-in: the progress bar attributes z reads, {indeterminateDrawable, progressDrawable}.
package a.b.h.h;

public class w {
    public static final int[] a_4 = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
}
