/*
 * A SeekBar that draws a tinted tick-mark drawable. The constructor reads the progress-bar
 * drawables first, passing them through the helper's tileify, and then reads the thumb, the tick
 * mark and its tint from the AppCompatSeekBar styleable. The tick mark is attached as a callback
 * target and given the view's layout direction and state before tinting. After construction,
 * onDraw paints the tick marks over whatever the SeekBar draws. The drawable-state overrides keep
 * the tick mark's state in step with the view.
 */
package a.b.h.h;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.appcompat.R;
import android.support.v7.widget.DrawableUtils;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar which supports tinted tick marks via <code>app:tickMark</code>,
 * <code>app:tickMarkTint</code> and <code>app:tickMarkTintMode</code>.
 */
public class z extends SeekBar {

    /**
     * The constructor reaches the view through the helper's progressBar and seekBar references and
     * stores the tick mark and its tint settings in the helper, where drawing and state updates
     * read them.
     */
    public final AppCompatSeekBarHelper seekBarHelper;

    public z(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);

        seekBarHelper = new AppCompatSeekBarHelper(this);

        // Indeterminate and progress drawables from the progress bar attributes
        TintTypedArray progressAttrs = TintTypedArray.obtainStyledAttributes(seekBarHelper.progressBar.getContext(), attrs, AppCompatProgressBarHelper.TINT_ATTRS, R.attr.seekBarStyle, 0);
        // Indexes 0 and 1 are positions within AppCompatProgressBarHelper.TINT_ATTRS; a null
        // result leaves the drawable set by the SeekBar constructor in place.
        Drawable indeterminate = progressAttrs.getDrawableIfKnown(0);
        if (indeterminate != null) {
            // An animated indeterminate drawable is rebuilt frame by frame so each frame passes
            // through tileify. The copy keeps one-shot mode and each frame's duration.
            if (indeterminate instanceof AnimationDrawable) {
                AnimationDrawable source = (AnimationDrawable) indeterminate;
                int frameCount = source.getNumberOfFrames();
                AnimationDrawable copy = new AnimationDrawable();
                copy.setOneShot(source.isOneShot());
                for (int i = 0; i < frameCount; i++) {
                    Drawable frame = seekBarHelper.tileify(source.getFrame(i), true);
                    // 10000 is the top of the Drawable level range of 0 to 10000, so each tiled
                    // frame, and the copy below, draws at its full extent.
                    frame.setLevel(10000);
                    copy.addFrame(frame, source.getDuration(i));
                }
                copy.setLevel(10000);
                indeterminate = copy;
            }
            seekBarHelper.progressBar.setIndeterminateDrawable(indeterminate);
        }
        Drawable progress = progressAttrs.getDrawableIfKnown(1);
        if (progress != null) {
            // Unlike the indeterminate frames, the progress drawable is tileified with false.
            seekBarHelper.progressBar.setProgressDrawable(seekBarHelper.tileify(progress, false));
        }
        progressAttrs.recycle();

        // Thumb and tick mark from the seek bar attributes
        TintTypedArray seekBarAttrs = TintTypedArray.obtainStyledAttributes(seekBarHelper.seekBar.getContext(), attrs, R.styleable.AppCompatSeekBar, R.attr.seekBarStyle, 0);
        // The thumb is replaced only when the attribute resolves to a drawable.
        Drawable thumb = seekBarAttrs.getDrawableIfKnown(R.styleable.AppCompatSeekBar_android_thumb);
        if (thumb != null) {
            seekBarHelper.seekBar.setThumb(thumb);
        }
        Drawable tickMark = seekBarAttrs.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
        // Clearing the old tick mark's callback stops a replaced drawable from invalidating this
        // view.
        Drawable oldTickMark = seekBarHelper.tickMark;
        if (oldTickMark != null) {
            oldTickMark.setCallback(null);
        }
        seekBarHelper.tickMark = tickMark;
        if (tickMark != null) {
            // With the view as callback, the tick mark's own invalidations redraw the seek bar;
            // copying the layout direction and drawable state makes it match the view before its
            // first draw.
            tickMark.setCallback(seekBarHelper.seekBar);
            DrawableCompat.setLayoutDirection(tickMark, ViewCompat.getLayoutDirection(seekBarHelper.seekBar));
            if (tickMark.isStateful()) {
                tickMark.setState(seekBarHelper.seekBar.getDrawableState());
            }
            // This pass uses whatever tint the helper already holds, because the tint attributes
            // are read only further down.
            seekBarHelper.applyTickMarkTint();
        }
        seekBarHelper.seekBar.invalidate();
        // The tint mode and tint are overwritten only when the attribute is present.
        // applyTickMarkTint() then runs once, after both are read.
        if (seekBarAttrs.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            // The current mode is the fallback given to parseTintMode, so a value it does not
            // recognise keeps the existing mode.
            seekBarHelper.tickMarkTintMode = DrawableUtils.parseTintMode(seekBarAttrs.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), seekBarHelper.tickMarkTintMode);
            seekBarHelper.hasTickMarkTintMode = true;
        }
        if (seekBarAttrs.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            seekBarHelper.tickMarkTintList = seekBarAttrs.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            seekBarHelper.hasTickMarkTint = true;
        }
        seekBarAttrs.recycle();
        // This second tint pass applies the mode and list just read, once the attribute array has
        // been released.
        seekBarHelper.applyTickMarkTint();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // Tick marks are drawn after super.onDraw, so they appear over the track and thumb.
        super.onDraw(canvas);
        seekBarHelper.drawTickMarks(canvas);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable tickMark = seekBarHelper.tickMark;
        // Drawable.setState returns true only when the new state changes the drawable's
        // appearance, so the view is invalidated only in that case.
        if (tickMark != null && tickMark.isStateful() && tickMark.setState(seekBarHelper.seekBar.getDrawableState())) {
            seekBarHelper.seekBar.invalidateDrawable(tickMark);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable tickMark = seekBarHelper.tickMark;
        if (tickMark != null) {
            // The tick mark jumps with the view's other drawables, so it skips any state-change
            // animation when they do.
            tickMark.jumpToCurrentState();
        }
    }
}
