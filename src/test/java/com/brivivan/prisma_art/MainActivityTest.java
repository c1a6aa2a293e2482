/*
 * Drives MainActivity under Robolectric from the launcher intent, and holds the idle, click and
 * pixels helpers that CropperToSaveTest also uses. The tests check the effect strip, opening a
 * photo, the tiles of both grids against the blend natives called directly on the same pixels, how
 * the grid, palette and blend buttons step the state, and what a tile tap hands to the editor.
 * Each tile is compared with the whole photo, so every tile carries a full-size blended picture.
 */
package com.brivivan.prisma_art;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivan.prisma_art.adapters.EffectsAdapter2;
import com.brivivan.prisma_art.adapters.EffectsAdapter3;
import com.brivivan.prisma_art.util.ColorsUtil;
import com.brivivan.prisma_art.util.RGB;
import com.brivivan.prisma_art.util.TransferUtil;

import Effects.Effects;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Tile ids in reading order, matching the palette getters getFirst, getSec and onward in the
     * grid tests.
     */
    static final int[] TWO_TILES = {R.id.firt_top_two, R.id.sec_top_two, R.id.firt_bottom_two, R.id.sec_bottom_two};
    static final int[] THREE_TILES = {R.id.first_top_three, R.id.sec_top_three, R.id.third_top_three,
            R.id.first_middle_three, R.id.sec_middle_three, R.id.third_middle_three,
            R.id.first_bottom_three, R.id.sec_bottom_three, R.id.third_bottom_three};

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The statics of TransferUtil are cleared so each test starts with no picture and no
        // colour unless it sets them.
        TransferUtil.bmp = null;
        TransferUtil.rgb = null;
    }

    /** Starts the app as the launcher does, through the manifest's launcher entry. */
    static MainActivity launch() {
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brivivan.prisma_art");
        // Proves the manifest's launcher entry points at MainActivity.
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task queued on the main looper, so posted work is finished before a test
        // looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static int[] pixels(Bitmap bmp) {
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        // Row-major with a stride of the width, so pixel (x, y) sits at y * width + x, the layout
        // Snippet's blur reads.
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        return px;
    }

    static int[] tile(MainActivity activity, int id) {
        ImageView view = activity.container.findViewById(id);
        return pixels(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    /**
     * Expected tile while the blend index is 0: BLENDS[0] = 0 gives applyColorBlend of the colour
     * over the whole photo.
     */
    static int[] colorBlend(RGB c) {
        return Effects.applyColorBlend(c.R, c.G, c.B, pixels(CropperToSaveTest.picture()));
    }

    @Test
    public void launchShowsTheTwelveEffectsAndAnEmptyGrid() {
        MainActivity activity = launch();
        assertNotNull(activity.findViewById(R.id.toplayout));
        // No picture yet, so showGrid returns before adding any tile.
        assertEquals(0, activity.container.getChildCount());
        Gallery strip = activity.findViewById(R.id.hrxRL).findViewById(R.id.effectsGallery);
        // Twelve effects in the 2x2 strip, positions 0 to 11.
        assertEquals(12, strip.getAdapter().getCount());
        View first = strip.getAdapter().getView(0, null, strip);
        View last = strip.getAdapter().getView(11, null, strip);
        assertEquals("Normal", ((TextView) first.findViewById(R.id.tv_icon)).getText().toString());
        assertEquals("DL Effect", ((TextView) last.findViewById(R.id.tv_icon)).getText().toString());
        assertNotNull(((ImageView) last.findViewById(R.id.imgVw)).getDrawable());
    }

    @Test
    public void openedPhotoBecomesThePictureOfTheGrid() {
        MainActivity activity = launch();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        CropperToSaveTest.picture().compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The PNG bytes are registered under a content URI, so openInputStream in onActivityResult
        // decodes them; PNG is lossless, so the decoded pixels match the picture exactly.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));

        click(activity, R.id.openBtn);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Hands back RESULT_OK with the URI, as a picker would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        idle();

        assertArrayEquals(pixels(CropperToSaveTest.picture()), pixels(TransferUtil.bmp));
        // Defaults apply: 2x2 grid, palette 0, blend index 0 and effect 0, so the first tile is
        // the photo blended with TwoD_first's first colour.
        assertArrayEquals(colorBlend(new ColorsUtil.TwoD_first().getFirst()), tile(activity, R.id.firt_top_two));
    }

    @Test
    public void tappedEffectIsPassedOnByATile() {
        TransferUtil.bmp = CropperToSaveTest.picture();
        MainActivity activity = launch();
        Gallery strip = activity.findViewById(R.id.effectsGallery);
        // onItemClick stores position 7 as the effect, which the tapped tile passes on as
        // effectsNo.
        strip.performItemClick(strip.getAdapter().getView(7, null, strip), 7, 7);
        idle();
        click(activity, R.id.sec_top_two);
        assertEquals(7, shadowOf(activity).getNextStartedActivity().getIntExtra("effectsNo", -1));
    }

    @Test
    public void twoByTwoGridBlendsThePhotoWithEachPaletteColour() {
        TransferUtil.bmp = CropperToSaveTest.picture();
        MainActivity activity = launch();
        ColorsUtil.TwoD_first palette = new ColorsUtil.TwoD_first();
        RGB[] colours = {palette.getFirst(), palette.getSec(), palette.getThird(), palette.getFourth()};
        for (int i = 0; i < 4; i++)
            assertArrayEquals(colorBlend(colours[i]), tile(activity, TWO_TILES[i]));
    }

    @Test
    public void threeByThreeGridBlendsThePhotoWithEachPaletteColour() {
        TransferUtil.bmp = CropperToSaveTest.picture();
        MainActivity activity = launch();
        // Switches to 3x3 and resets the palette to 0.
        click(activity, R.id.gridBtn);
        ColorsUtil.ThreeD_first p = new ColorsUtil.ThreeD_first();
        RGB[] colours = {p.getFirst(), p.getSec(), p.getThird(), p.getFourth(), p.getFifth(), p.getSixth(),
                p.getSeventh(), p.getEight(), p.getNine()};
        for (int i = 0; i < 9; i++)
            assertArrayEquals(colorBlend(colours[i]), tile(activity, THREE_TILES[i]));
    }

    @Test
    public void controlsChangeGridPaletteAndBlend() {
        MainActivity activity = launch();
        // With no picture the buttons still change state: afterwards the grid is back to 2x2, the
        // last grid press has reset the palette to 0, and the blend index is 1; only the drawing
        // is skipped.
        for (int id : new int[]{R.id.gridBtn, R.id.paletteBtn, R.id.blendBtn, R.id.gridBtn})
            click(activity, id);
        assertEquals(0, activity.container.getChildCount());

        TransferUtil.bmp = CropperToSaveTest.picture();
        // Now 3x3 with palette 0, so the first tile uses ThreeD_first.
        click(activity, R.id.gridBtn);
        Gallery strip = activity.findViewById(R.id.effectsGallery);
        assertTrue(strip.getAdapter() instanceof EffectsAdapter3);
        RGB first = new ColorsUtil.ThreeD_first().getFirst();
        // The blend stepped once before: hue.
        assertArrayEquals(Effects.applyHueBlend(first.R, first.G, first.B, pixels(TransferUtil.bmp)),
                tile(activity, R.id.first_top_three));

        // Palette 1: ThreeD_sec.
        click(activity, R.id.paletteBtn);
        RGB second = new ColorsUtil.ThreeD_sec().getFirst();
        assertArrayEquals(Effects.applyHueBlend(second.R, second.G, second.B, pixels(TransferUtil.bmp)),
                tile(activity, R.id.first_top_three));

        // Blend index 2: BLENDS[2] = 2, exclusion.
        click(activity, R.id.blendBtn);
        assertArrayEquals(Effects.applyExclusion(second.R, second.G, second.B, pixels(TransferUtil.bmp)),
                tile(activity, R.id.first_top_three));
        // Six more steps reach the last blend, 15: no blend, the photo as it is.
        for (int i = 0; i < 6; i++)
            click(activity, R.id.blendBtn);
        assertArrayEquals(pixels(TransferUtil.bmp), tile(activity, R.id.first_top_three));

        // Back to 2x2 with the palette reset to 0 again; the blend index stays at 8.
        click(activity, R.id.gridBtn);
        assertTrue(strip.getAdapter() instanceof EffectsAdapter2);
        assertNotNull(activity.container.findViewById(R.id.firt_top_two));
    }

    @Test
    public void tileTapOpensTheEditorWithItsColourAndTheChoices() {
        TransferUtil.bmp = CropperToSaveTest.picture();
        MainActivity activity = launch();
        click(activity, R.id.blendBtn);
        // Blend index 2, so the tile sends blendMode BLENDS[2] = 2.
        click(activity, R.id.blendBtn);
        // sec_bottom_two is the fourth 2x2 tile, so its colour is TwoD_first's fourth, left in
        // TransferUtil.rgb.
        click(activity, R.id.sec_bottom_two);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropperToSave.class.getName(), editor.getComponent().getClassName());
        assertEquals(2, editor.getIntExtra("blendMode", -1));
        // No effect was picked, so effectsNo is still 0.
        assertEquals(0, editor.getIntExtra("effectsNo", -1));
        RGB fourth = new ColorsUtil.TwoD_first().getFourth();
        assertArrayEquals(new int[]{fourth.R, fourth.G, fourth.B},
                new int[]{TransferUtil.rgb.R, TransferUtil.rgb.G, TransferUtil.rgb.B});
    }
}
