/*
 * Drives CropperToSave under Robolectric. start puts a 40x30 picture and a colour in TransferUtil,
 * opens the editor with blend and effect extras and lets the main looper run; shown reads the
 * bitmap back out of the cropper's ImageView. The tests check the effect-then-blend result pixel
 * by pixel, the flip and turn buttons, saving and sharing, and the back button.
 */
package com.brivivan.prisma_art;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.brivivan.prisma_art.MainActivityTest.click;
import static com.brivivan.prisma_art.MainActivityTest.idle;
import static com.brivivan.prisma_art.MainActivityTest.pixels;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.brivivan.prisma_art.util.RGB;

import Effects.Effects;
import Effects.Snippet;
import com.brivivan.prisma_art.util.TransferUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CropperToSaveTest {

    /** A 40x30 picture whose every pixel is different: red grows across, green down. */
    static Bitmap picture() {
        // Red x * 6 reaches 234 and green y * 8 reaches 232, so every channel stays within 0..255
        // with blue fixed at 90.
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++)
            for (int x = 0; x < 40; x++)
                bmp.setPixel(x, y, Color.rgb(x * 6, y * 8, 90));
        return bmp;
    }

    static RGB rgb(int r, int g, int b) {
        RGB c = new RGB();
        c.R = r;
        c.G = g;
        c.B = b;
        return c;
    }

    @Before
    public void runTasksAtOnce() {
        // AsyncTask work then runs on the thread that starts it, so once the looper is idle the
        // editor's picture is already worked out.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static CropperToSave start(int blendMode, int effectsNo) {
        // Both statics are set before the activity is built, so they are in place when setup()
        // creates it.
        TransferUtil.bmp = picture();
        TransferUtil.rgb = rgb(60, 100, 30);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropperToSave.class)
                .putExtra("blendMode", blendMode).putExtra("effectsNo", effectsNo);
        CropperToSave activity = Robolectric.buildActivity(CropperToSave.class, intent).setup().get();
        idle();
        return activity;
    }

    static Bitmap shown(CropperToSave activity) {
        // The cropper's inner ImageView, found by the cropper library's own id.
        ImageView image = activity.cropImageView.findViewById(com.edmodo.cropper.R.id.ImageView_image);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    @Test
    public void showsThePhotoWithTheEffectThenTheBlend() {
        // Effect 2 (BWColoured) turns the picture grey, blend 3 subtracts the colour from it.
        Bitmap out = shown(start(3, 2));
        Bitmap in = picture();
        assertEquals(40, out.getWidth());
        for (int[] p : new int[][]{{0, 0}, {39, 0}, {20, 15}, {39, 29}}) {
            int c = in.getPixel(p[0], p[1]);
            // Integer grey with weights 77, 150 and 29, which sum to 256. At (39, 29), colour
            // (234, 232, 90) gives 55428 >> 8 = 216, so the wanted pixel is (156, 116, 186); at
            // (0, 0) grey is 10 and every channel drops to 0.
            int grey = (77 * Color.red(c) + 150 * Color.green(c) + 29 * Color.blue(c)) >> 8;
            int want = Color.rgb(Math.max(0, grey - 60), Math.max(0, grey - 100), Math.max(0, grey - 30));
            // Hex strings show the channels when a pixel differs.
            assertEquals(Integer.toHexString(want), Integer.toHexString(out.getPixel(p[0], p[1])));
        }
    }

    @Test
    public void sketchEffectsDodgeTheGreyPictureByItsBlurredInverse() {
        Bitmap out = shown(start(15, 6));
        // The expected picture is built by hand: applySaturation greys the array from pixels, and
        // applyInvert gets a clone so grey is still there for the dodge.
        int[] grey = Effects.applySaturation(pixels(picture()));
        int[] sketch = Effects.applyPencilSketch(grey,
                Snippet.GetBlurredBitmap(Effects.applyInvert(grey.clone()), 4, 40, 30));
        // Both overlays write into sketch in place, so sketch itself becomes the expected picture
        // and their returned arrays can be ignored.
        Effects.applyOverlay(Effects.applyOverlay(sketch));
        assertArrayEquals(sketch, pixels(out));
    }

    @Test
    public void rotatesAndFlipsThePicture() {
        CropperToSave activity = start(15, 0);
        Bitmap in = picture();

        // A vertical flip sends row 29 to row 0; each flip is clicked a second time to undo it
        // before the next check.
        click(activity, R.id.verticalbtn_crpSv);
        assertEquals(in.getPixel(3, 29), shown(activity).getPixel(3, 0));
        click(activity, R.id.verticalbtn_crpSv);
        click(activity, R.id.horizontalbtn_crpSv);
        // A horizontal flip sends column 39 to column 0.
        assertEquals(in.getPixel(39, 5), shown(activity).getPixel(0, 5));
        click(activity, R.id.horizontalbtn_crpSv);

        // The crop before any turn, kept to compare sizes and corners.
        Bitmap crop = activity.cropImageView.getCroppedImage();
        click(activity, R.id.clockWisebtn_crpSv);
        Bitmap right = activity.cropImageView.getCroppedImage();
        assertEquals(crop.getHeight(), right.getWidth());
        assertEquals(crop.getWidth(), right.getHeight());
        // Turned right, the crop's bottom-left corner comes to the top left.
        assertEquals(crop.getPixel(0, crop.getHeight() - 1), right.getPixel(0, 0));
        // After one right turn, two left turns leave a single left turn from the start.
        click(activity, R.id.anticlockWisebtn_crpSv);
        click(activity, R.id.anticlockWisebtn_crpSv);
        Bitmap left = activity.cropImageView.getCroppedImage();
        // Turned left, the crop's top-right corner comes to the top left.
        assertEquals(crop.getPixel(crop.getWidth() - 1, 0), left.getPixel(0, 0));
    }

    @Test
    public void savesTheCropAsPngAndSharesIt() throws Exception {
        CropperToSave activity = start(15, 0);
        Bitmap crop = activity.cropImageView.getCroppedImage();
        click(activity, R.id.topRightSave_crpSv);

        // TransferUtil.path holds where the save wrote its file.
        File saved = new File(TransferUtil.path);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Pictures/PopArt"), saved.getParentFile());
        // Six digit groups joined by underscores, four digits then five pairs, ending in .png.
        assertTrue(saved.getName().matches("\\d{4}_\\d{2}_\\d{2}_\\d{2}_\\d{2}_\\d{2}\\.png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(crop.getWidth(), png.getWidth());
        assertEquals(crop.getHeight(), png.getHeight());
        assertEquals("Picture Is Saved!", ShadowToast.getTextOfLatestToast());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share Picture", shadowOf(dialog).getTitle().toString());
        // The positive button shares; idle lets the share intent go out.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        // The receiving app reads the picture through the stream link.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading the stream through the content resolver must give a picture the size of the
        // crop.
        Bitmap shared = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(stream));
        assertEquals(crop.getWidth(), shared.getWidth());
        assertEquals(crop.getHeight(), shared.getHeight());
        // Sharing also closes the editor.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheEditor() {
        CropperToSave activity = start(15, 0);
        click(activity, R.id.topleftBack_crpSv);
        assertTrue(activity.isFinishing());
    }
}
