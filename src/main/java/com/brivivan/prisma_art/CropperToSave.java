/*
 * Shows an image handed over through TransferUtil.bmp, runs a chosen effect and a colour blend
 * over its pixels, and lets the user flip, rotate, crop, save and share the result as a PNG.
 * onCreate copies the pixels into bmpPixels and starts ApplyEffects with the intent's effectsNo.
 * Its onPostExecute then starts ViewEffects with blendMode, which writes the blended pixels into a
 * new bitmap that replaces mainBmp in the crop view. Because each task is started from the
 * previous one's onPostExecute, ViewEffects reads bmpPixels only after ApplyEffects has finished
 * with it. Saving crops the current view, writes the file in the background, then shows an ad, a
 * toast and a share dialog.
 */
package com.brivivan.prisma_art;

import Effects.Effects;
import Effects.Snippet;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.brivivan.prisma_art.util.RGB;
import com.brivivan.prisma_art.util.TransferUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class CropperToSave extends Activity implements View.OnClickListener {
    CropImageView cropImageView;
    /**
     * Bitmap currently shown in the crop view; replaced by each flip and by the ViewEffects
     * result, so later flips and crops work on the latest image.
     */
    Bitmap mainBmp;
    RGB rgb;
    private InterstitialAd interstitialAd;
    /**
     * Row-major ARGB pixels of the starting bitmap, width * height long; ApplyEffects modifies or
     * replaces this array, and ViewEffects blends it into the displayed bitmap.
     */
    int[] bmpPixels;
    int turn;
    /**
     * Blend case chosen by the caller through the "blendMode" extra and passed to ViewEffects once
     * the effect step is done; defaults to 0, the colour blend.
     */
    int blendMode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before setContentView, which is why this runs first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.cropper_save);
         cropImageView = findViewById(R.id.CropImageView_crpSv);
        cropImageView.setFixedAspectRatio(false);
        // The source image is shared through the static TransferUtil.bmp rather than the intent,
        // so it must be set before this activity starts.
        mainBmp =  TransferUtil.bmp;
        cropImageView.setImageBitmap(mainBmp);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequests = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequests);

        // getPixels with stride = width fills the array row by row; for a 4x3 bitmap that gives 12
        // ints, and pixel (x=1, y=2) lands at index 2*4+1 = 9.
        bmpPixels = new int[mainBmp.getWidth() * mainBmp.getHeight()];
        mainBmp.getPixels(bmpPixels, 0, mainBmp.getWidth(), 0, 0, mainBmp.getWidth(), mainBmp.getHeight());



        rgb = TransferUtil.rgb;
        Intent myin = getIntent();
        blendMode = myin.getIntExtra("blendMode", 0);
        int effectsNo = myin.getIntExtra("effectsNo", 0);
        // Starts the processing chain: ApplyEffects prepares bmpPixels for effectsNo, then chains
        // ViewEffects, which finally puts the result on screen.
        new ApplyEffects().execute(effectsNo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.topleftBack_crpSv:
                finish();
                break;
            case R.id.topRightSave_crpSv:
                // Save always passes true here, so the share dialog is shown once the picture is
                // saved. The else branch in onPostExecute is reached only with false.
                new SaveImage(true).execute();

                break;
            // Rotation is handled inside the crop view; mainBmp itself is not rotated.
            case R.id.clockWisebtn_crpSv:
                cropImageView.rotateImage(90);
                break;
            case R.id.anticlockWisebtn_crpSv:
                cropImageView.rotateImage(-90);
                break;
            case R.id.verticalbtn_crpSv:
                // Scaling y by -1 mirrors the rows, and createBitmap shifts the result back into
                // bounds, so for a 100x50 image row 0 ends up as row 49.
                Matrix verticalFlip = new Matrix();
                verticalFlip.preScale(1, -1);
                // A new bitmap is made on each flip and assigned to mainBmp, so repeated flips
                // stack; two vertical flips give back the original orientation.
                mainBmp = Bitmap.createBitmap(mainBmp, 0, 0, mainBmp.getWidth(), mainBmp.getHeight(), verticalFlip, false);

                cropImageView.setImageBitmap(mainBmp);
                break;
            case R.id.horizontalbtn_crpSv:
                Matrix horizontalFlip = new Matrix();
                horizontalFlip.preScale(-1, 1);
                mainBmp = Bitmap.createBitmap(mainBmp, 0, 0, mainBmp.getWidth(), mainBmp.getHeight(), horizontalFlip, false);
                cropImageView.setImageBitmap(mainBmp);

                break;
        }
    }

    /**
     * Final step of the chain: blends the colour in rgb into bmpPixels with the formula picked by
     * the task parameter and shows the result.
     */
    class ViewEffects extends AsyncTask<Integer, String, Void> {
        Bitmap first, sec, third, fourth;
        ProgressDialog pd;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(CropperToSave.this);
            pd.setTitle("Preparing--");
            pd.setCancelable(false);
            pd.show();

            // The target bitmap is allocated on the UI thread at the size of mainBmp, because the
            // background step writes bmpPixels into it with stride = width and needs matching
            // dimensions.
            first = Bitmap.createBitmap(mainBmp.getWidth(), mainBmp.getHeight(), Bitmap.Config.ARGB_8888);

        }

        @Override
        protected Void doInBackground(Integer... param) {

            // Parameter values 7 to 13 and values above 15 match no case, so first stays as
            // createBitmap made it, fully transparent.
            switch (param[0]) {
                case 0:
                    first.setPixels(Effects.applyColorBlend(rgb.R, rgb.G, rgb.B, bmpPixels), 0, mainBmp.getWidth(), 0, 0, mainBmp.getWidth(), mainBmp.getHeight());

                    break;


                case 1:
                    first.setPixels(Effects.applyHueBlend(rgb.R, rgb.G, rgb.B, bmpPixels), 0, mainBmp.getWidth(), 0, 0, mainBmp.getWidth(), mainBmp.getHeight());


                    break;
                case 2:
                    first.setPixels(Effects.applyExclusion(rgb.R, rgb.G, rgb.B, bmpPixels), 0, mainBmp.getWidth(), 0, 0, mainBmp.getWidth(), mainBmp.getHeight());

                    break;
                case 3:
                    first.setPixels(Effects.applySubtract(rgb.R, rgb.G, rgb.B, bmpPixels), 0, mainBmp.getWidth(), 0, 0, mainBmp.getWidth(), mainBmp.getHeight());


                    break;
                case 4:
                    // Unlike the other blends, the vivid light blend takes the pixel array first
                    // and also needs the width and height.
                    first.setPixels(Effects.applyVividLight(bmpPixels, rgb.R, rgb.G, rgb.B, mainBmp.getWidth(), mainBmp.getHeight()), 0, mainBmp.getWidth(), 0, 0, mainBmp.getWidth(), mainBmp.getHeight());


                    break;
                case 5:
                    first.setPixels(Effects.applyLightenColor(rgb.R, rgb.G, rgb.B, bmpPixels), 0, mainBmp.getWidth(), 0, 0, mainBmp.getWidth(), mainBmp.getHeight());


                    break;
                case 6:
                    first.setPixels(Effects.applyDifferences(rgb.R, rgb.G, rgb.B, bmpPixels), 0, mainBmp.getWidth(), 0, 0, mainBmp.getWidth(), mainBmp.getHeight());


                    break;

                case 14:
                    first.setPixels(Effects.applyOverlay(rgb.R, rgb.G, rgb.B, bmpPixels), 0, mainBmp.getWidth(), 0, 0, mainBmp.getWidth(), mainBmp.getHeight());


                    break;
                case 15:
                    // Case 15 copies the processed pixels unchanged, with no colour blend.
                    first.setPixels(bmpPixels, 0, mainBmp.getWidth(), 0, 0, mainBmp.getWidth(), mainBmp.getHeight());

                    break;


            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The blended bitmap becomes mainBmp, so the flip buttons and the cropper now work on
            // it. bmpPixels is not refreshed from it.
            cropImageView.setImageBitmap(mainBmp = first);

            pd.dismiss();

        }

    }

    /**
     * Crops the current view, writes it as a timestamped PNG under Pictures/PopArt on external
     * storage, then reports the result and either offers sharing or goes back to MainActivity.
     */
    class SaveImage extends AsyncTask<Void, Void, Void> {
        ProgressDialog pd;
        boolean isSaved = false;
        Bitmap bmp = null;
        boolean isShare = false;
        String fileName = null;

        /**
         * The flag picks what happens after saving: true shows the share dialog, false opens
         * MainActivity with the cropped image.
         */
        public SaveImage(boolean b) {

            isShare = b;


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pd = new ProgressDialog(CropperToSave.this);
            pd.setTitle("Please Wait:");
            pd.setCancelable(false);
            pd.show();
            try {
                // The crop is taken here on the UI thread, because it reads the view's state. If
                // it throws, bmp stays null and the later compress call fails inside its catch,
                // which leaves isSaved false.
                bmp =  cropImageView.getCroppedImage();
            } catch (Exception e) {

                e.printStackTrace();
            }

        }

        @SuppressLint("SimpleDateFormat")
        @Override
        protected Void doInBackground(Void... params) {

            // mkdirs also creates missing parent folders; its result is not checked, so a folder
            // that cannot be created only shows up as a failed write below.
            File dir = new File(Environment.getExternalStorageDirectory().toString() + "/Pictures/PopArt");
            if (!dir.exists())
                dir.mkdirs();
            try {

                // The name has one-second resolution, such as
                // year_month_day_hour_minute_second.png, so two saves within the same second write
                // to the same path and the second replaces the first.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                Date now = new Date();
                fileName = dir.getAbsolutePath() + "/" + formatter.format(now) + ".png";
            } catch (Exception e) {

            }
            FileOutputStream out = null;
            try {

                out = new FileOutputStream(fileName);
                // PNG is lossless, so the quality value 90 is ignored by compress. isSaved holds
                // compress's own success result.
                isSaved = bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            } catch (Exception e) {

                e.printStackTrace();
            } finally {

                try {
                    // If the stream was never opened, out is null and close throws, and the
                    // Throwable catch absorbs that.
                    out.close();
                } catch (Throwable ignore) {

                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Publishes the saved path through the static TransferUtil.path for other screens. It
            // is set even when the write failed.
            TransferUtil.path = fileName;
            // The interstitial is shown only if its load from onCreate has already finished;
            // otherwise no ad appears.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            Toast.makeText(getApplicationContext(), isSaved ? "Picture Is Saved!" : "Picture Is Not Saved!", 1000).show();
            pd.dismiss();

            if (isShare) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        CropperToSave.this);

                // set title
                alertDialogBuilder.setTitle("Share Picture");

                // set dialog message
                alertDialogBuilder
                        .setMessage(
                                "Your Picture has been saved in Gallery. Do you want to share this image?")
                        .setCancelable(false)
                        .setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                        // The file is shared through a content URI from the app's
                                        // FileProvider. The authority is the package name plus
                                        // ".fileprovider" and must match the provider declared for
                                        // this app.
                                        Uri bmpUri = FileProvider.getUriForFile(CropperToSave.this,
                                                getPackageName() + ".fileprovider", new File(fileName));
                                        Intent shareIntent = new Intent(
                                                Intent.ACTION_SEND);
                                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app
                                        // read the content URI.
                                        shareIntent
                                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        shareIntent
                                                .putExtra(Intent.EXTRA_STREAM,
                                                        bmpUri);
                                        shareIntent.setType("image/png");
                                        startActivity(shareIntent);
                                        finish();
                                    }
                                })
                        .setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                        finish();

                                    }
                                });
                // The dialog is built either way but shown only after a successful save, so a
                // failed save leaves the user on this screen.
                if (isSaved)
                    alertDialogBuilder.show();


            } else {
                if (isSaved)
                    Toast.makeText(getApplicationContext(),
                            "Picture Is Saved!", 1000).show();

                Intent myin = new Intent(CropperToSave.this, MainActivity.class);
                // A fresh crop of the view is handed to MainActivity through TransferUtil.bmp
                // before it starts.
                TransferUtil.bmp = cropImageView.getCroppedImage();
                startActivity(myin);

            }
            // Asks the media scanner to index the new file so it shows up in the gallery. This
            // runs whether or not the save succeeded.
            MediaScannerConnection.scanFile(CropperToSave.this,
                    new String[]{fileName}, null, null);

        }

    }

    /**
     * First step of the chain: prepares bmpPixels for the effect number from the intent, then
     * starts ViewEffects with blendMode.
     */
    class ApplyEffects extends AsyncTask<Integer, Integer, Void> {
        ProgressDialog pd;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(CropperToSave.this);
            pd.setTitle("Applying Effect...");
            pd.setCancelable(false);
            pd.show();
        }

        @SuppressLint("NewApi")
        @Override
        protected Void doInBackground(Integer... p) {

            // Effects 0 and 1 leave the pixels untouched. Some effects run applyBlock on the
            // array, and others build a sketch from it. Numbers without a case also leave the
            // pixels untouched.
            switch (p[0]) {
                case 0:
                    turn = 15;
                    break;
                case 1:
                    turn = 14;
                    break;
                case 2:
                    turn = 14;
                    Effects.applySaturation(bmpPixels);
                    break;
                case 3:
                    turn = 5;
                    Effects.applyBlock(bmpPixels);
                    break;
                case 4:
                    turn = 2;
                    Effects.applyBlock(bmpPixels);
                    break;
                case 5:
                    turn = 3;
                    Effects.applyBlock(bmpPixels);
                    break;
                case 6:
                    turn = 0;
                    Effects.applySaturation(bmpPixels);
                    // t keeps the saturated pixels as they were before applyInvert is called on
                    // bmpPixels. The sketch step combines this copy with a radius-4 blur of the
                    // inverted array.
                    int[] t = Arrays.copyOf(bmpPixels, bmpPixels.length);
                    Effects.applyInvert(bmpPixels);
                    // applyPencilSketch returns a new array, so bmpPixels is reassigned here. The
                    // two applyOverlay calls after it work on that new array.
                    bmpPixels = Effects.applyPencilSketch(t, Snippet.GetBlurredBitmap(bmpPixels, 4, mainBmp.getWidth(), mainBmp.getHeight()));
                    Effects.applyOverlay(bmpPixels);
                    Effects.applyOverlay(bmpPixels);

                    break;
                case 7:
                    turn = 2;
                    Effects.applySaturation(bmpPixels);
                    t = Arrays.copyOf(bmpPixels, bmpPixels.length);
                    Effects.applyInvert(bmpPixels);
                    bmpPixels = Effects.applyPencilSketch(t, Snippet.GetBlurredBitmap(bmpPixels, 4, mainBmp.getWidth(), mainBmp.getHeight()));
                    Effects.applyOverlay(bmpPixels);
                    Effects.applyOverlay(bmpPixels);
                    break;
                case 8:
                    turn = 3;
                    Effects.applySaturation(bmpPixels);
                    t = Arrays.copyOf(bmpPixels, bmpPixels.length);
                    Effects.applyInvert(bmpPixels);
                    bmpPixels = Effects.applyPencilSketch(t, Snippet.GetBlurredBitmap(bmpPixels, 4, mainBmp.getWidth(), mainBmp.getHeight()));
                    Effects.applyOverlay(bmpPixels);
                    Effects.applyOverlay(bmpPixels);

                    break;
                case 9:
                    turn = 4;
                    Effects.applySaturation(bmpPixels);
                    t = Arrays.copyOf(bmpPixels, bmpPixels.length);
                    Effects.applyInvert(bmpPixels);
                    bmpPixels = Effects.applyPencilSketch(t, Snippet.GetBlurredBitmap(bmpPixels, 4, mainBmp.getWidth(), mainBmp.getHeight()));
                    Effects.applyOverlay(bmpPixels);
                    Effects.applyOverlay(bmpPixels);
                    break;
                case 10:
                    turn = 5;
                    Effects.applySaturation(bmpPixels);
                    t = Arrays.copyOf(bmpPixels, bmpPixels.length);
                    Effects.applyInvert(bmpPixels);
                    bmpPixels = Effects.applyPencilSketch(t, Snippet.GetBlurredBitmap(bmpPixels, 4, mainBmp.getWidth(), mainBmp.getHeight()));
                    Effects.applyOverlay(bmpPixels);
                    Effects.applyOverlay(bmpPixels);
                    break;
                case 11:
                    turn = 6;
                    Effects.applySaturation(bmpPixels);
                    t = Arrays.copyOf(bmpPixels, bmpPixels.length);
                    Effects.applyInvert(bmpPixels);
                    bmpPixels = Effects.applyPencilSketch(t, Snippet.GetBlurredBitmap(bmpPixels, 4, mainBmp.getWidth(), mainBmp.getHeight()));
                    Effects.applyOverlay(bmpPixels);
                    Effects.applyOverlay(bmpPixels);
                    break;
                case 12:
                    turn = 10;
                    Effects.applyBlock(bmpPixels);
                    break;
                case 13:
                    turn = 9;
                    Effects.applyBlock(bmpPixels);
                    break;
                case 14:
                    turn = 12;
                    Effects.applyBlock(bmpPixels);
                    break;
                case 15:
                    turn = 7;
                    Effects.applySaturation(bmpPixels);
                    t = Arrays.copyOf(bmpPixels, bmpPixels.length);
                    Effects.applyInvert(bmpPixels);
                    bmpPixels = Effects.applyPencilSketch(t, Snippet.GetBlurredBitmap(bmpPixels, 4, mainBmp.getWidth(), mainBmp.getHeight()));
                    Effects.applyOverlay(bmpPixels);
                    Effects.applyOverlay(bmpPixels);
                    break;
                case 16:
                    turn = 9;
                    Effects.applySaturation(bmpPixels);
                    t = Arrays.copyOf(bmpPixels, bmpPixels.length);
                    Effects.applyInvert(bmpPixels);
                    bmpPixels = Effects.applyPencilSketch(t, Snippet.GetBlurredBitmap(bmpPixels, 4, mainBmp.getWidth(), mainBmp.getHeight()));
                    Effects.applyOverlay(bmpPixels);
                    Effects.applyOverlay(bmpPixels);
                    break;
                case 17:

                    turn = 10;
                    Effects.applySaturation(bmpPixels);
                    t = Arrays.copyOf(bmpPixels, bmpPixels.length);
                    Effects.applyInvert(bmpPixels);
                    bmpPixels = Effects.applyPencilSketch(t, Snippet.GetBlurredBitmap(bmpPixels, 4, mainBmp.getWidth(), mainBmp.getHeight()));
                    Effects.applyOverlay(bmpPixels);
                    Effects.applyOverlay(bmpPixels);
                    break;
                case 18:
                    turn = 11;
                    Effects.applySaturation(bmpPixels);
                    t = Arrays.copyOf(bmpPixels, bmpPixels.length);
                    Effects.applyInvert(bmpPixels);
                    bmpPixels = Effects.applyPencilSketch(t, Snippet.GetBlurredBitmap(bmpPixels, 4, mainBmp.getWidth(), mainBmp.getHeight()));
                    Effects.applyOverlay(bmpPixels);
                    Effects.applyOverlay(bmpPixels);
                    break;
                case 19:
                    turn = 12;
                    Effects.applySaturation(bmpPixels);
                    t = Arrays.copyOf(bmpPixels, bmpPixels.length);
                    Effects.applyInvert(bmpPixels);
                    bmpPixels = Effects.applyPencilSketch(t, Snippet.GetBlurredBitmap(bmpPixels, 4, mainBmp.getWidth(), mainBmp.getHeight()));
                    Effects.applyOverlay(bmpPixels);
                    Effects.applyOverlay(bmpPixels);
                    break;
                case 20:
                    turn = 13;
                    Effects.applySaturation(bmpPixels);
                    t = Arrays.copyOf(bmpPixels, bmpPixels.length);
                    Effects.applyInvert(bmpPixels);
                    bmpPixels = Effects.applyPencilSketch(t, Snippet.GetBlurredBitmap(bmpPixels, 4, mainBmp.getWidth(), mainBmp.getHeight()));
                    Effects.applyOverlay(bmpPixels);
                    Effects.applyOverlay(bmpPixels);
                    break;

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            pd.dismiss();
            // ViewEffects is started only after this task's background work has finished, so it
            // sees the final bmpPixels.
            new ViewEffects().execute(blendMode);
        }

    }

}
