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
import android.widget.ProgressBar;
import android.widget.SeekBar;

/**
 * A SeekBar which supports tinted tick marks via <code>app:tickMark</code>,
 * <code>app:tickMarkTint</code> and <code>app:tickMarkTintMode</code>.
 */
public class z extends SeekBar {

    public final A a_4;

    public z(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);

        a_4 = new A(this);

        // Indeterminate and progress drawables from the progress bar attributes
        TintTypedArray progressAttrs = TintTypedArray.obtainStyledAttributes(a_4.b.getContext(), attrs, w.a_4, R.attr.seekBarStyle, 0);
        Drawable indeterminate = progressAttrs.getDrawableIfKnown(0);
        if (indeterminate != null) {
            ProgressBar progressBar = a_4.b;
            // An animated indeterminate drawable is rebuilt frame by frame so each frame passes
            // through a_4.a. The copy keeps one-shot mode and each frame's duration.
            if (indeterminate instanceof AnimationDrawable) {
                AnimationDrawable source = (AnimationDrawable) indeterminate;
                int frameCount = source.getNumberOfFrames();
                AnimationDrawable copy = new AnimationDrawable();
                copy.setOneShot(source.isOneShot());
                for (int i = 0; i < frameCount; i++) {
                    Drawable frame = a_4.a(source.getFrame(i), true);
                    // 10000 is the top of the Drawable level range, 0 to 10000.
                    frame.setLevel(10000);
                    copy.addFrame(frame, source.getDuration(i));
                }
                copy.setLevel(10000);
                indeterminate = copy;
            }
            progressBar.setIndeterminateDrawable(indeterminate);
        }
        Drawable progress = progressAttrs.getDrawableIfKnown(1);
        if (progress != null) {
            a_4.b.setProgressDrawable(a_4.a(progress, false));
        }
        // Recycled after the last read from progressAttrs.
        progressAttrs.recycle();

        // Thumb and tick mark from the seek bar attributes
        TintTypedArray seekBarAttrs = TintTypedArray.obtainStyledAttributes(a_4.d.getContext(), attrs, R.styleable.AppCompatSeekBar, R.attr.seekBarStyle, 0);
        Drawable thumb = seekBarAttrs.getDrawableIfKnown(R.styleable.AppCompatSeekBar_android_thumb);
        if (thumb != null) {
            a_4.d.setThumb(thumb);
        }
        Drawable tickMark = seekBarAttrs.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
        Drawable oldTickMark = a_4.e;
        // The old tick mark's callback is cleared so that it no longer invalidates this view after
        // it is replaced.
        if (oldTickMark != null) {
            oldTickMark.setCallback(null);
        }
        a_4.e = tickMark;
        if (tickMark != null) {
            // The callback lets the tick mark request redraws of the seek bar, and its state is
            // synced at once.
            tickMark.setCallback(a_4.d);
            DrawableCompat.setLayoutDirection(tickMark, ViewCompat.getLayoutDirection(a_4.d));
            if (tickMark.isStateful()) {
                tickMark.setState(a_4.d.getDrawableState());
            }
            a_4.a();
        }
        a_4.d.invalidate();
        // The tint mode and tint are overwritten only when the attribute is present. a_4.a() then
        // runs once, after both are read.
        if (seekBarAttrs.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            a_4.g = DrawableUtils.parseTintMode(seekBarAttrs.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), a_4.g);
            a_4.i = true;
        }
        if (seekBarAttrs.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            a_4.f = seekBarAttrs.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            a_4.h = true;
        }
        seekBarAttrs.recycle();
        a_4.a();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        a_4.a(canvas);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable tickMark = a_4.e;
        // Invalidates only when setState reports a change.
        if (tickMark != null && tickMark.isStateful() && tickMark.setState(a_4.d.getDrawableState())) {
            a_4.d.invalidateDrawable(tickMark);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable tickMark = a_4.e;
        if (tickMark != null) {
            tickMark.jumpToCurrentState();
        }
    }
}
