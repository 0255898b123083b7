/*
 * Renders drawables and views into bitmaps under Robolectric's native graphics mode and checks
 * single pixel colours, so tinting is tested by what is actually drawn. centre draws a drawable
 * into a 24 by 24 bitmap and reads its middle pixel, and draw renders a laid-out view at its own
 * size. One test checks how x applies buttonTint and tint mode, from attributes and from setters.
 * The other builds z through seekBar and checks tick mark pixels at each step and in each drawable
 * state.
 */
package a.b.h.h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.solvotra.MainActivity;
import com.solvotra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    /**
     * Expected centre colour of the arrow drawable when no tint shows, whether none is set or the
     * DST mode leaves the drawable's own pixels.
     */
    static final int AMBER = 0xFFFFC107;

    /**
     * Set as a field initialiser, so JUnit's new instance per test gives each test its own started
     * MainActivity.
     */
    Context context = Robolectric.setupActivity(MainActivity.class);

    static int centre(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        // The bounds match the bitmap, so pixel (12, 12) is the drawable's middle; without bounds
        // the drawable would draw into an empty rect.
        drawable.setBounds(0, 0, 24, 24);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(12, 12);
    }

    static Bitmap draw(View view) {
        // The view must be laid out first, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void radioButtonTintsItsButton() {
        x layoutButton = new x(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.button, "@drawable/ic_arrow_forward_black_24dp")
                .addAttribute(R.attr.buttonTint, "#FF0000")
                .build());
        // A red buttonTint from the attributes replaces the arrow's centre colour.
        assertEquals(Color.RED, centre(layoutButton.getButtonDrawable()));

        x button = new x(context, null);
        button.setButtonDrawable(R.drawable.ic_arrow_forward_black_24dp);
        assertEquals(AMBER, centre(button.getButtonDrawable()));
        button.setSupportButtonTintList(ColorStateList.valueOf(Color.GREEN));
        assertEquals(Color.GREEN, centre(button.getButtonDrawable()));
        // With DST the result is the destination, the drawable's own pixels, so the green tint
        // stops showing.
        button.setSupportButtonTintMode(PorterDuff.Mode.DST);
        assertEquals(AMBER, centre(button.getButtonDrawable()));
        // A new button drawable takes the tint that was set.
        button.setSupportButtonTintMode(PorterDuff.Mode.SRC_IN);
        button.setButtonDrawable(R.drawable.background_sub_module_text);
        assertEquals(Color.GREEN, centre(button.getButtonDrawable()));
    }

    /**
     * Builds z with max 4 and a tinted tick mark, with the tint mode given as its attribute
     * string, such as src_in or multiply.
     */
    z seekBar(String tintMode) {
        z bar = new z(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.max, "4")
                .addAttribute(R.attr.tickMark, "@drawable/background_sub_module_text")
                .addAttribute(R.attr.tickMarkTint, "@color/abc_tint_default")
                .addAttribute(R.attr.tickMarkTintMode, tintMode)
                .build());
        // 16 px of padding each side leaves 200 px: a step every 50 px.
        bar.layout(0, 0, 232, 40);
        return bar;
    }

    @Test
    public void seekBarDrawsItsTintedTickMarkAtEachStep() {
        ColorStateList tint = AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
        z bar = seekBar("src_in");
        // The expected colour comes from the tint list for the bar's current state, so the test
        // holds whatever abc_tint_default resolves to.
        int normal = tint.getColorForState(bar.getDrawableState(), 0);
        Bitmap bitmap = draw(bar);
        // Below the track, clear of the thumb at step 0: a tick at each step, nothing between.
        for (int step = 1; step <= 4; step++) {
            // Step 1 gives x = 16 + 50 = 66, a tick centre, and the pixel 25 px to its left, at
            // 41, lies midway between ticks and must be clear.
            assertEquals(normal, bitmap.getPixel(16 + 50 * step, 23));
            assertEquals(0, bitmap.getPixel(16 + 50 * step - 25, 23));
        }

        // Pressing changes the drawable state, and assertNotEquals makes sure the pressed colour
        // really differs, so the next check means something.
        bar.setPressed(true);
        int pressed = tint.getColorForState(bar.getDrawableState(), 0);
        assertNotEquals(normal, pressed);
        assertEquals(pressed, draw(bar).getPixel(66, 23));

        // Builds the MULTIPLY result by hand, the same drawable under a multiply filter of the
        // normal tint, which must match a tick drawn with tickMarkTintMode multiply.
        Drawable multiplied = context.getDrawable(R.drawable.background_sub_module_text);
        multiplied.setColorFilter(new PorterDuffColorFilter(normal, PorterDuff.Mode.MULTIPLY));
        assertEquals(centre(multiplied), draw(seekBar("multiply")).getPixel(66, 23));
    }
}
