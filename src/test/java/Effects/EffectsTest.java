/*
 * Checks the natives of Effects against per-channel integer formulas written into the assertions,
 * which natives write into the caller's array and which leave their inputs alone, and that
 * Snippet's blur keeps flat areas flat and spreads a dot only as far as its radius.
 */
package Effects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The natives of pop_art and Snippet's blur. Run in Robolectric's sandbox like the screens, since
 * a JVM loads the library into one class loader only.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

    /**
     * Each channel must be 0..255 or it spills into the next one; argb(0x80, 200, 100, 20) is
     * 0x80C86414, a negative int since bit 31 is set.
     */
    static int argb(int a, int r, int g, int b) {
        return a << 24 | r << 16 | g << 8 | b;
    }

    /**
     * The four-int natives are passed the colour's red, green and blue first and the pixels last;
     * each call gets px.clone() so every one starts from the same pixel.
     */
    @Test
    public void separableBlendsFollowTheirFormulasKeepAlphaAndClamp() {
        // Pixel channels 200, 100, 20 against colour channels 60, 150, 255; alpha 0x80 stays.
        int[] px = {argb(0x80, 200, 100, 20)};
        // Exclusion is a + b - 2ab/255 with integer division: red is 260 - 24000/255 = 260 - 94 =
        // 166.
        assertArrayEquals(new int[]{argb(0x80, 200 + 60 - 2 * 200 * 60 / 255, 100 + 150 - 2 * 100 * 150 / 255, 20 + 255 - 2 * 20 * 255 / 255)},
                Effects.applyExclusion(60, 150, 255, px.clone()));
        // Subtract clamps at 0: red is 140, while 100 - 150 and 20 - 255 both become 0.
        assertArrayEquals(new int[]{argb(0x80, 140, 0, 0)}, Effects.applySubtract(60, 150, 255, px.clone()));
        assertArrayEquals(new int[]{argb(0x80, 200, 150, 255)}, Effects.applyLightenColor(60, 150, 255, px.clone()));
        // Differences is |a - b|: 140, 50, 235.
        assertArrayEquals(new int[]{argb(0x80, 140, 50, 235)}, Effects.applyDifferences(60, 150, 255, px.clone()));
        // Overlay: the pixel is the base; below 128 multiply, from 128 screen.
        assertArrayEquals(new int[]{argb(0x80, 255 - 2 * 55 * 195 / 255, 2 * 100 * 150 / 255, 2 * 20 * 255 / 255)},
                Effects.applyOverlay(60, 150, 255, px.clone()));
        // Vivid light: colour burn for a colour below 128, colour dodge from 128; clamped to 0..255.
        assertArrayEquals(new int[]{argb(0x80, 255 - 55 * 255 / 120, 100 * 255 / (255 - 44), 255)},
                Effects.applyVividLight(px.clone(), 60, 150, 255, 1, 1));
        // Here the array comes first and the colour after it. Red burns to 255 - 245 * 255 / 20,
        // far below 0, so it clamps to 0; the zero channels against a zero colour channel stay 0.
        assertArrayEquals(new int[]{argb(0x80, 0, 0, 0)}, Effects.applyVividLight(new int[]{argb(0x80, 10, 0, 0)}, 10, 0, 0, 1, 1));
    }

    @Test
    public void colourAndHueBlendsTakeLuminosityFromThePixel() {
        int grey = argb(0xff, 100, 100, 100);
        // Colour mode: red's hue and saturation at the grey's luminosity, brought back into range.
        assertArrayEquals(new int[]{argb(0xff, 255, 34, 34)}, Effects.applyColorBlend(255, 0, 0, new int[]{grey}));
        // Hue mode: a grey pixel has no saturation, so it stays grey whatever the colour.
        assertArrayEquals(new int[]{grey}, Effects.applyHueBlend(255, 0, 0, new int[]{grey}));
        // Blue's hue with the pixel's saturation (200 - 50) and luminosity (124.5).
        assertArrayEquals(new int[]{argb(0x40, 108, 108, 255)}, Effects.applyHueBlend(0, 0, 255, new int[]{argb(0x40, 200, 100, 50)}));
    }

    @Test
    public void inPlaceEffectsChangeTheCallersArray() {
        int[] original = new int[256];
        for (int i = 0; i < 256; i++)
            original[i] = argb(0x7f, i, 255 - i, i / 2);

        int[] px = original.clone();
        // Saturation hands back px itself and leaves every pixel with three equal channels and
        // alpha still 0x7f.
        assertSame(px, Effects.applySaturation(px));
        for (int p : px)
            assertTrue((p >>> 24) == 0x7f && (p >> 16 & 0xff) == (p >> 8 & 0xff) && (p >> 8 & 0xff) == (p & 0xff));

        px = original.clone();
        assertSame(px, Effects.applyInvert(px));
        assertEquals(argb(0x7f, 255, 0, 255 - 0), px[0]);
        // 255 - (255 - v) = v, so a second invert restores the original exactly.
        Effects.applyInvert(px);
        assertArrayEquals(original, px);

        px = original.clone();
        assertSame(px, Effects.applyBlock(px));
        Set<Integer> levels = new HashSet<>();
        for (int p : px)
            levels.add(p >> 16 & 0xff);
        // Block reduces the 256 distinct reds to exactly four levels.
        assertEquals(4, levels.size());

        px = new int[]{argb(0xff, 64, 200, 0)};
        assertSame(px, Effects.applyOverlay(px));
        // The pixel is overlaid on itself: 64 is below 128 so it multiplies, 2 * 64 * 64 / 255 =
        // 32; 200 screens, 255 - 2 * 55 * 55 / 255 = 255 - 23 = 232.
        assertEquals(argb(0xff, 2 * 64 * 64 / 255, 255 - 2 * 55 * 55 / 255, 0), px[0]);
    }

    @Test
    public void pencilSketchDodgesThePictureByItsBlurredInverseWithoutChangingEither() {
        int w = 9, h = 9;
        int[] grey = new int[w * h];
        for (int i = 0; i < grey.length; i++) {
            int v = i % w < 4 ? 40 : 200;
            grey[i] = argb(0xff, v, v, v);
        }
        // applyInvert writes in place, so it gets a clone and grey keeps the dark and light
        // columns.
        int[] inverse = Effects.applyInvert(grey.clone());
        int[] blurred = Snippet.GetBlurredBitmap(inverse, 2, w, h);
        int[] greyCopy = grey.clone(), blurredCopy = blurred.clone();

        int[] sketch = Effects.applyPencilSketch(grey, blurred);
        assertNotSame(grey, sketch);
        assertArrayEquals(greyCopy, grey);
        assertArrayEquals(blurredCopy, blurred);
        for (int i = 0; i < sketch.length; i++) {
            int g = grey[i] & 0xff, b = blurred[i] & 0xff;
            int want = Math.min(255, g * 255 / (255 - b));
            assertEquals(argb(0xff, want, want, want), sketch[i]);
        }
        // Flat areas turn white, the edge between them stays darker.
        assertEquals(-1, sketch[0]);
        // Column 0's window holds only inverse 215s, so 40 * 255 / 40 = 255 and sketch[0] is -1,
        // opaque white. At column 3 the radius-2 window spans columns 1..5, three 215s and two
        // 55s: (755 + 2) / 5 = 151, so 40 * 255 / 104 = 98.
        assertTrue((sketch[3] & 0xff) < 255);
    }

    @Test
    public void blurKeepsFlatPicturesFlatAndSpreadsNoFurtherThanTheRadius() {
        int w = 11, h = 7;
        int[] flat = new int[w * h];
        Arrays.fill(flat, argb(0xff, 30, 120, 240));
        // Each mean is (n * v + n / 2) / n, which is v again, so a flat picture comes back
        // unchanged even where the window is clipped at the edges.
        assertArrayEquals(flat, Snippet.GetBlurredBitmap(flat, 3, w, h));

        int[] dot = new int[w * h];
        Arrays.fill(dot, argb(0xff, 0, 0, 0));
        dot[3 * w + 5] = argb(0xff, 255, 255, 255);
        int[] before = dot.clone();
        int[] out = Snippet.GetBlurredBitmap(dot, 2, w, h);
        assertArrayEquals(before, dot);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                boolean near = Math.abs(x - 5) <= 2 && Math.abs(y - 3) <= 2;
                // Both passes give a square, not a disc: at (3, 1) the across pass makes (255 + 2)
                // / 5 = 51, and the down pass, clipped to rows 0..3, makes (51 + 2) / 4 = 13,
                // still above 0; at (3, 0) the window misses row 3.
                assertEquals("at " + x + "," + y, near, (out[y * w + x] & 0xff) > 0);
            }
    }
}
