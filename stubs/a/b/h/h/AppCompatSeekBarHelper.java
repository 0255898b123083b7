// Stand-in: the seek-bar helper z uses, written from z's calls. It tiles bitmap progress drawables,
// tints the tick mark and draws it at each step of the bar's range.
package a.b.h.h;

import android.content.res.ColorStateList;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.SeekBar;

public class AppCompatSeekBarHelper {

    /** The bar, as progress bar and as seek bar. */
    public final ProgressBar progressBar;
    public final SeekBar seekBar;
    /** Tick mark, its tint list and mode, and whether each was given. */
    public Drawable tickMark;
    public ColorStateList tickMarkTintList;
    public PorterDuff.Mode tickMarkTintMode;
    public boolean hasTickMarkTint;
    public boolean hasTickMarkTintMode;

    public AppCompatSeekBarHelper(SeekBar view) {
        this.progressBar = view;
        this.seekBar = view;
    }

    /** Bitmaps become repeating shapes, clipped where they show progress; layer lists are rebuilt around them. */
    public Drawable tileify(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            Drawable[] tiled = new Drawable[layers.getNumberOfLayers()];
            for (int n = 0; n < tiled.length; n++) {
                int id = layers.getId(n);
                tiled[n] = tileify(layers.getDrawable(n), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable result = new LayerDrawable(tiled);
            for (int n = 0; n < tiled.length; n++) {
                result.setId(n, layers.getId(n));
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmap = (BitmapDrawable) drawable;
            // A plain rectangle here; the support library's helper uses a rounded-corner shape for
            // tiled bitmaps, so corner pixels can differ.
            ShapeDrawable shape = new ShapeDrawable(new RectShape());
            shape.getPaint().setShader(new BitmapShader(bitmap.getBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            shape.getPaint().setColorFilter(bitmap.getPaint().getColorFilter());
            return clip ? new ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shape;
        }
        return drawable;
    }

    /** Applies the tint list and mode that were given to a mutated copy of the tick mark. */
    public void applyTickMarkTint() {
        if (tickMark != null && (hasTickMarkTint || hasTickMarkTintMode)) {
            tickMark = DrawableCompat.wrap(tickMark.mutate());
            if (hasTickMarkTint) {
                DrawableCompat.setTintList(tickMark, tickMarkTintList);
            }
            if (hasTickMarkTintMode) {
                DrawableCompat.setTintMode(tickMark, tickMarkTintMode);
            }
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
        }
    }

    /** Draws the tick mark, centred, at each of the max + 1 steps across the track. */
    public void drawTickMarks(Canvas canvas) {
        int steps = seekBar.getMax();
        if (tickMark == null || steps <= 1) {
            return;
        }
        // An intrinsic size of 0 or 1 gives a half-size of 1 here, where the support library uses
        // 0; a negative size gives 1 in both.
        int halfWidth = Math.max(tickMark.getIntrinsicWidth() / 2, 1);
        int halfHeight = Math.max(tickMark.getIntrinsicHeight() / 2, 1);
        tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        float spacing = (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float) steps;
        int saved = canvas.save();
        canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
        for (int n = 0; n <= steps; n++) {
            tickMark.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saved);
    }
}
