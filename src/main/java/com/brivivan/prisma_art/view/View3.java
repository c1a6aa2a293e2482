/*
 * Builds nine previews of one bitmap for a chosen blend mode and lets the user tap one to continue
 * editing. The constructor inflates the grid layout, makes the host RelativeLayout square,
 * attaches every tile to onClick and starts a ViewEffects task. That task reads the source pixels
 * on the UI thread and fills nine bitmaps on a worker thread, one per color from threeD, using the
 * Effects method the mode number selects. It then puts them in the grid and swaps the grid into
 * the host. A tap stores that tile's color in the static TransferUtil.rgb and starts
 * CropperToSave, passing the mode and item number as extras.
 */
package com.brivivan.prisma_art.view;

import Effects.Effects;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brivivan.prisma_art.CropperToSave;
import com.brivivan.prisma_art.R;
import com.brivivan.prisma_art.util.ThreeDColorAbstrct;
import com.brivivan.prisma_art.util.TransferUtil;

import static java.util.Arrays.copyOf;

/**
 * Shows a three by three grid of previews of one bitmap, each blended with a different color from
 * threeD. Tapping a tile opens CropperToSave with that tile's color and the current blend mode.
 */
public class View3 extends View implements View.OnClickListener{
    /**
     * Source of the nine colors. Its getFirst through getNine results feed both the previews in
     * ViewEffects and the color passed on in onClick, so a tap matches its tile only while both
     * read this same object.
     */
    ThreeDColorAbstrct threeD;
    /**
     * Source bitmap. Its width and height size every pixel array and every preview bitmap, and its
     * pixels are read once, in onPreExecute.
     */
    Bitmap bmp;
    /**
     * Host container. The constructor resizes it, and onPostExecute empties it and puts the
     * inflated grid inside.
     */
    RelativeLayout rl;
    /**
     * Blend mode number. It selects the switch case in doInBackground and is sent on as the
     * blendMode extra.
     */
    int num;
    /**
     * The inflated grid, not this View3 itself. Every tile lookup and the final addView go through
     * it.
     */
    View view;
    /**
     * Only passed on, as the effectsNo extra; nothing in this class reads it otherwise.
     */
    int itemNo;
    /**
     * Kept for the Intent, the inflater and the ProgressDialog.
     */
    Context context;

    /**
     * Only sets up the base View. The grid, the listeners and the task come from the longer
     * constructor, which calls this one first.
     */
    public View3(Context context) {super(context);}

    /**
     * Must run on the UI thread, since it touches views and calls AsyncTask.execute. Every field
     * is set before the task starts, because the task's callbacks read them.
     */
    public  View3(Context context, Bitmap bmp, RelativeLayout rl, int num, ThreeDColorAbstrct threeD, int itemNo){
        this(context);
        this.context=context;
        this.bmp=bmp;this.rl=rl;this.threeD=threeD;this.itemNo=itemNo;
        this.num=num;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout_ attributes on the XML root are not applied. The
        // view gets default params when onPostExecute adds it to rl.
        this.view = layoutInflater.inflate(R.layout.three_three, null);
        // The height equals the screen width in pixels, so the grid area is square when rl fills
        // the width. On a screen 1080 pixels wide, the area is 1080 by 1080.
        RelativeLayout.LayoutParams  lp=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,context.getResources().getDisplayMetrics().widthPixels);
        // These rules keep the area between the toplayout and hrxRL siblings. They only take
        // effect when rl's parent is a RelativeLayout holding views with those ids.
        lp.addRule(RelativeLayout.ABOVE,R.id.hrxRL);
        lp.addRule(RelativeLayout.BELOW,R.id.toplayout);
        // Replaces whatever layout params rl had before.
        rl.setLayoutParams(lp);
        // All nine tiles share this one listener, and onClick tells them apart by id. Each id set
        // here needs a matching case there.
        view.findViewById(R.id.first_top_three).setOnClickListener(this);
        view.findViewById(R.id.sec_top_three).setOnClickListener(this);
        view.findViewById(R.id.third_top_three).setOnClickListener(this);
        view.findViewById(R.id.first_middle_three).setOnClickListener(this);
        view.findViewById(R.id.sec_middle_three).setOnClickListener(this);
        view.findViewById(R.id.third_middle_three).setOnClickListener(this);
        view.findViewById(R.id.first_bottom_three).setOnClickListener(this);
        view.findViewById(R.id.sec_bottom_three).setOnClickListener(this);
        view.findViewById(R.id.third_bottom_three).setOnClickListener(this);

        // The task is an inner class, so it reads bmp, threeD, view and rl from this instance. It
        // runs once per View3, with num as its only argument.
        new ViewEffects().execute(num);

    }

    /**
     * Each tap calls threeD's getter at that moment, so the color passed on is whatever threeD
     * returns then.
     */
    @Override
    public void onClick(View view) {
        // A new Intent is built on every tap, but it is only started when the id matches one of
        // the nine cases.
        Intent intent= new Intent(context, CropperToSave.class);
        // Each case maps a tile to the same color its preview used in onPostExecute: the top row
        // is first, sec, third; the middle row is fourth, fifth, sixth; the bottom row is seventh,
        // eight, nine. The order of the cases has no effect.
        switch (view.getId()) {
            case R.id.sec_bottom_three:
                // The color goes through the static TransferUtil.rgb rather than the Intent, so it
                // is set before startActivity. A later tap overwrites it.
                TransferUtil.rgb=threeD.getEight();
                // The extras carry only numbers: the mode under blendMode and itemNo under
                // effectsNo.
                intent.putExtra("blendMode",num);
                intent.putExtra("effectsNo",itemNo );
                // context is expected to be an Activity. On Android, starting an activity from a
                // non-Activity context without FLAG_ACTIVITY_NEW_TASK throws.
                context.startActivity(intent);
                break;
            case R.id.third_bottom_three:
                TransferUtil.rgb=threeD.getNine();
                intent.putExtra("blendMode",num);
                intent.putExtra("effectsNo",itemNo );
                context.startActivity(intent);
                break;
           case R.id.first_bottom_three:
                TransferUtil.rgb=threeD.getSeventh();
                intent.putExtra("blendMode",num);
                intent.putExtra("effectsNo",itemNo );
                context.startActivity(intent);
                break;
            case R.id.first_middle_three:
                TransferUtil.rgb=threeD.getFourth();
                intent.putExtra("blendMode",num);
                intent.putExtra("effectsNo",itemNo );
                context.startActivity(intent);
                break;
            case R.id.sec_middle_three:
                TransferUtil.rgb=threeD.getFifth();
                intent.putExtra("blendMode",num);
                intent.putExtra("effectsNo",itemNo );
                context.startActivity(intent);
                break;
            case R.id.third_middle_three:
                TransferUtil.rgb=threeD.getSixth();
                intent.putExtra("blendMode",num);
                intent.putExtra("effectsNo",itemNo );
                context.startActivity(intent);
                break;

            case R.id.first_top_three:
                TransferUtil.rgb=threeD.getFirst();
                intent.putExtra("blendMode",num);
                intent.putExtra("effectsNo",itemNo );
                context.startActivity(intent);
                break;
            case R.id.sec_top_three:
                TransferUtil.rgb=threeD.getSec();
                intent.putExtra("blendMode",num);
                intent.putExtra("effectsNo",itemNo );
                context.startActivity(intent);
                break;
            case R.id.third_top_three:
                TransferUtil.rgb=threeD.getThird();
                intent.putExtra("blendMode",num);
                intent.putExtra("effectsNo",itemNo );
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Builds nine previews of the same bitmap, one per color from threeD, with the blend picked by
     * the mode number. Bitmaps are filled off the UI thread and only attached to the ImageViews in
     * onPostExecute.
     */
    class ViewEffects extends AsyncTask<Integer, String, Void> {
        /**
         * pd lives from onPreExecute to onPostExecute. bmppixels holds the source pixels row by
         * row and is only ever copied, never passed on directly.
         */
        ProgressDialog pd; int[] bmppixels;
        /**
         * One output per grid tile, in reading order. Each matches the source size and uses
         * ARGB_8888.
         */
        Bitmap first,sec,third,fourth,fifth,sixth,seventh,eight,nine;

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the dialog is showing and every
            // buffer exists before any background work starts.
            super.onPreExecute();
            pd = new ProgressDialog(context);
            pd.setTitle("Preparing--");
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            pd.setCancelable(false);
            pd.show();
            // One int per pixel. An 800 by 600 source gives 480,000 entries, about 1.9 MB, and
            // each copyOf below makes another array of that size.
            bmppixels = new int[bmp.getWidth() * bmp.getHeight()];
            // The stride equals the width, so rows sit back to back and pixel (x, y) is at index y
            // × width + x.
            bmp.getPixels(bmppixels,0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
            // Nine new mutable bitmaps of the source size, at 4 bytes per pixel. An 800 by 600
            // source needs about 1.9 MB per bitmap, roughly 17 MB for all nine.
            first= Bitmap.createBitmap(bmp.getWidth(),bmp.getHeight(), Bitmap.Config.ARGB_8888);
            sec= Bitmap.createBitmap(bmp.getWidth(),bmp.getHeight(), Bitmap.Config.ARGB_8888);
            third= Bitmap.createBitmap(bmp.getWidth(),bmp.getHeight(), Bitmap.Config.ARGB_8888);
            fourth= Bitmap.createBitmap(bmp.getWidth(),bmp.getHeight(), Bitmap.Config.ARGB_8888);
            fifth= Bitmap.createBitmap(bmp.getWidth(),bmp.getHeight(), Bitmap.Config.ARGB_8888);
            sixth= Bitmap.createBitmap(bmp.getWidth(),bmp.getHeight(), Bitmap.Config.ARGB_8888);
            seventh= Bitmap.createBitmap(bmp.getWidth(),bmp.getHeight(), Bitmap.Config.ARGB_8888);
            eight= Bitmap.createBitmap(bmp.getWidth(),bmp.getHeight(), Bitmap.Config.ARGB_8888);
            nine= Bitmap.createBitmap(bmp.getWidth(),bmp.getHeight(), Bitmap.Config.ARGB_8888);

        }

        /**
         * Runs on a worker thread. It only writes pixels into bitmaps that no view shows yet, and
         * it touches no views.
         */
        @Override
        protected Void doInBackground(Integer... integers) {
            // integers[0] is the blend mode number
            switch (integers[0]){
                // Mode 6 uses applyDifferences. Each call receives one color's R, G and B plus its
                // own copy of the source pixels, so even if an effect writes into its array, the
                // next tile still starts from the original pixels.
                case 6:
                    // The returned array must hold at least width × height values in the same row
                    // order, or setPixels throws. setPixels copies the values into the bitmap, so
                    // the returned array is not kept.
                    first.setPixels(Effects.applyDifferences(threeD.getFirst().R, threeD.getFirst().G, threeD.getFirst().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sec.setPixels(Effects.applyDifferences(threeD.getSec().R, threeD.getSec().G, threeD.getSec().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    third.setPixels(Effects.applyDifferences(threeD.getThird().R, threeD.getThird().G, threeD.getThird().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fourth.setPixels(Effects.applyDifferences(threeD.getFourth().R, threeD.getFourth().G, threeD.getFourth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fifth.setPixels(Effects.applyDifferences(threeD.getFifth().R, threeD.getFifth().G, threeD.getFifth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sixth.setPixels(Effects.applyDifferences(threeD.getSixth().R, threeD.getSixth().G, threeD.getSixth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    seventh.setPixels(Effects.applyDifferences(threeD.getSeventh().R, threeD.getSeventh().G, threeD.getSeventh().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    eight.setPixels(Effects.applyDifferences(threeD.getEight().R, threeD.getEight().G, threeD.getEight().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    nine.setPixels(Effects.applyDifferences(threeD.getNine().R, threeD.getNine().G, threeD.getNine().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    break;
                // Mode 1 runs applyHueBlend once per color.
                case 1:
                    first.setPixels(Effects.applyHueBlend(threeD.getFirst().R, threeD.getFirst().G, threeD.getFirst().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sec.setPixels(Effects.applyHueBlend(threeD.getSec().R, threeD.getSec().G, threeD.getSec().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    third.setPixels(Effects.applyHueBlend(threeD.getThird().R, threeD.getThird().G, threeD.getThird().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fourth.setPixels(Effects.applyHueBlend(threeD.getFourth().R, threeD.getFourth().G, threeD.getFourth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fifth.setPixels(Effects.applyHueBlend(threeD.getFifth().R, threeD.getFifth().G, threeD.getFifth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sixth.setPixels(Effects.applyHueBlend(threeD.getSixth().R, threeD.getSixth().G, threeD.getSixth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    seventh.setPixels(Effects.applyHueBlend(threeD.getSeventh().R, threeD.getSeventh().G, threeD.getSeventh().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    eight.setPixels(Effects.applyHueBlend(threeD.getEight().R, threeD.getEight().G, threeD.getEight().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    nine.setPixels(Effects.applyHueBlend(threeD.getNine().R, threeD.getNine().G, threeD.getNine().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    break;
                // Mode 14 runs applyOverlay once per color.
                case 14:
                    first.setPixels(Effects.applyOverlay(threeD.getFirst().R, threeD.getFirst().G, threeD.getFirst().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sec.setPixels(Effects.applyOverlay(threeD.getSec().R, threeD.getSec().G, threeD.getSec().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    third.setPixels(Effects.applyOverlay(threeD.getThird().R, threeD.getThird().G, threeD.getThird().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fourth.setPixels(Effects.applyOverlay(threeD.getFourth().R, threeD.getFourth().G, threeD.getFourth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fifth.setPixels(Effects.applyOverlay(threeD.getFifth().R, threeD.getFifth().G, threeD.getFifth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sixth.setPixels(Effects.applyOverlay(threeD.getSixth().R, threeD.getSixth().G, threeD.getSixth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    seventh.setPixels(Effects.applyOverlay(threeD.getSeventh().R, threeD.getSeventh().G, threeD.getSeventh().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    eight.setPixels(Effects.applyOverlay(threeD.getEight().R, threeD.getEight().G, threeD.getEight().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    nine.setPixels(Effects.applyOverlay(threeD.getNine().R, threeD.getNine().G, threeD.getNine().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    break;
                // Mode 0 runs applyColorBlend once per color.
                case 0:
                    first.setPixels(Effects.applyColorBlend(threeD.getFirst().R, threeD.getFirst().G, threeD.getFirst().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sec.setPixels(Effects.applyColorBlend(threeD.getSec().R, threeD.getSec().G, threeD.getSec().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    third.setPixels(Effects.applyColorBlend(threeD.getThird().R, threeD.getThird().G, threeD.getThird().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fourth.setPixels(Effects.applyColorBlend(threeD.getFourth().R, threeD.getFourth().G, threeD.getFourth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fifth.setPixels(Effects.applyColorBlend(threeD.getFifth().R, threeD.getFifth().G, threeD.getFifth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sixth.setPixels(Effects.applyColorBlend(threeD.getSixth().R, threeD.getSixth().G, threeD.getSixth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    seventh.setPixels(Effects.applyColorBlend(threeD.getSeventh().R, threeD.getSeventh().G, threeD.getSeventh().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    eight.setPixels(Effects.applyColorBlend(threeD.getEight().R, threeD.getEight().G, threeD.getEight().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    nine.setPixels(Effects.applyColorBlend(threeD.getNine().R, threeD.getNine().G, threeD.getNine().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    break;
                // Mode 3 runs applySubtract once per color.
                case 3:
                    first.setPixels(Effects.applySubtract(threeD.getFirst().R, threeD.getFirst().G, threeD.getFirst().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sec.setPixels(Effects.applySubtract(threeD.getSec().R, threeD.getSec().G, threeD.getSec().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    third.setPixels(Effects.applySubtract(threeD.getThird().R, threeD.getThird().G, threeD.getThird().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fourth.setPixels(Effects.applySubtract(threeD.getFourth().R, threeD.getFourth().G, threeD.getFourth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fifth.setPixels(Effects.applySubtract(threeD.getFifth().R, threeD.getFifth().G, threeD.getFifth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sixth.setPixels(Effects.applySubtract(threeD.getSixth().R, threeD.getSixth().G, threeD.getSixth().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    seventh.setPixels(Effects.applySubtract(threeD.getSeventh().R, threeD.getSeventh().G, threeD.getSeventh().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    eight.setPixels(Effects.applySubtract(threeD.getEight().R, threeD.getEight().G, threeD.getEight().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    nine.setPixels(Effects.applySubtract(threeD.getNine().R, threeD.getNine().G, threeD.getNine().B, copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    break;
                // Mode 4 calls applyVividLight, whose arguments come in a different order: the
                // pixel copy first, then R, G and B, then the width and height.
                case 4:
                    first.setPixels(Effects.applyVividLight(copyOf(bmppixels, bmppixels.length),threeD.getFirst().R, threeD.getFirst().G, threeD.getFirst().B, bmp.getWidth(), bmp.getHeight()),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sec.setPixels(Effects.applyVividLight(copyOf(bmppixels, bmppixels.length),threeD.getSec().R, threeD.getSec().G, threeD.getSec().B, bmp.getWidth(), bmp.getHeight()),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    third.setPixels(Effects.applyVividLight(copyOf(bmppixels, bmppixels.length),threeD.getThird().R, threeD.getThird().G, threeD.getThird().B, bmp.getWidth(), bmp.getHeight()),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fourth.setPixels(Effects.applyVividLight(copyOf(bmppixels, bmppixels.length),threeD.getFourth().R, threeD.getFourth().G, threeD.getFourth().B, bmp.getWidth(), bmp.getHeight()),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fifth.setPixels(Effects.applyVividLight(copyOf(bmppixels, bmppixels.length),threeD.getFifth().R, threeD.getFifth().G, threeD.getFifth().B, bmp.getWidth(), bmp.getHeight()),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sixth.setPixels(Effects.applyVividLight(copyOf(bmppixels, bmppixels.length),threeD.getSixth().R, threeD.getSixth().G, threeD.getSixth().B, bmp.getWidth(), bmp.getHeight()),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    seventh.setPixels(Effects.applyVividLight(copyOf(bmppixels, bmppixels.length),threeD.getSeventh().R, threeD.getSeventh().G, threeD.getSeventh().B, bmp.getWidth(), bmp.getHeight()),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    eight.setPixels(Effects.applyVividLight(copyOf(bmppixels, bmppixels.length),threeD.getEight().R, threeD.getEight().G, threeD.getEight().B, bmp.getWidth(), bmp.getHeight()),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    nine.setPixels(Effects.applyVividLight(copyOf(bmppixels, bmppixels.length),threeD.getNine().R, threeD.getNine().G, threeD.getNine().B, bmp.getWidth(), bmp.getHeight()),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    break;
                // Mode 15 applies no effect and ignores threeD, so all nine tiles show the
                // unchanged source. Tapping one still passes on that tile's color.
                case 15:
                    first.setPixels(copyOf(bmppixels, bmppixels.length),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sec.setPixels(copyOf(bmppixels, bmppixels.length),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    third.setPixels(copyOf(bmppixels, bmppixels.length),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fourth.setPixels(copyOf(bmppixels, bmppixels.length),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fifth.setPixels(copyOf(bmppixels, bmppixels.length),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sixth.setPixels(copyOf(bmppixels, bmppixels.length),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    seventh.setPixels(copyOf(bmppixels, bmppixels.length),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    eight.setPixels(copyOf(bmppixels, bmppixels.length),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    nine.setPixels(copyOf(bmppixels, bmppixels.length),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    break;
                // Mode 5 runs applyLightenColor once per color.
                case 5:
                    first.setPixels(Effects.applyLightenColor(threeD.getFirst().R,threeD.getFirst().G,threeD.getFirst().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sec.setPixels(Effects.applyLightenColor(threeD.getSec().R,threeD.getSec().G,threeD.getSec().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    third.setPixels(Effects.applyLightenColor(threeD.getThird().R,threeD.getThird().G,threeD.getThird().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fourth.setPixels(Effects.applyLightenColor(threeD.getFourth().R,threeD.getFourth().G,threeD.getFourth().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fifth.setPixels(Effects.applyLightenColor(threeD.getFifth().R,threeD.getFifth().G,threeD.getFifth().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sixth.setPixels(Effects.applyLightenColor(threeD.getSixth().R,threeD.getSixth().G,threeD.getSixth().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    seventh.setPixels(Effects.applyLightenColor(threeD.getSeventh().R,threeD.getSeventh().G,threeD.getSeventh().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    eight.setPixels(Effects.applyLightenColor(threeD.getEight().R,threeD.getEight().G,threeD.getEight().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    nine.setPixels(Effects.applyLightenColor(threeD.getNine().R,threeD.getNine().G,threeD.getNine().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    break;
                // Mode 2 runs applyExclusion once per color.
                case 2:
                    first.setPixels(Effects.applyExclusion(threeD.getFirst().R,threeD.getFirst().G,threeD.getFirst().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sec.setPixels(Effects.applyExclusion(threeD.getSec().R,threeD.getSec().G,threeD.getSec().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    third.setPixels(Effects.applyExclusion(threeD.getThird().R,threeD.getThird().G,threeD.getThird().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fourth.setPixels(Effects.applyExclusion(threeD.getFourth().R,threeD.getFourth().G,threeD.getFourth().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    fifth.setPixels(Effects.applyExclusion(threeD.getFifth().R,threeD.getFifth().G,threeD.getFifth().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    sixth.setPixels(Effects.applyExclusion(threeD.getSixth().R,threeD.getSixth().G,threeD.getSixth().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    seventh.setPixels(Effects.applyExclusion(threeD.getSeventh().R,threeD.getSeventh().G,threeD.getSeventh().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    eight.setPixels(Effects.applyExclusion(threeD.getEight().R,threeD.getEight().G,threeD.getEight().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    nine.setPixels(Effects.applyExclusion(threeD.getNine().R,threeD.getNine().G,threeD.getNine().B,copyOf(bmppixels, bmppixels.length)),0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
                    break;
            }
            // A mode with no case, such as 7 through 13, matches nothing. All nine bitmaps then
            // stay as freshly created, and the tiles can still be tapped.
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground returns, so every bitmap is complete before
         * any ImageView shows it.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            ((ImageView)view.findViewById(R.id.first_top_three)).setImageBitmap(first);
           ((ImageView)view.findViewById(R.id.sec_top_three)).setImageBitmap(sec);
            ((ImageView)view.findViewById(R.id.third_top_three)).setImageBitmap(third);
            ((ImageView)view.findViewById(R.id.first_middle_three)).setImageBitmap(fourth);
            ((ImageView)view.findViewById(R.id.sec_middle_three)).setImageBitmap(fifth);
            ((ImageView)view.findViewById(R.id.third_middle_three)).setImageBitmap(sixth);
            ((ImageView)view.findViewById(R.id.first_bottom_three)).setImageBitmap(seventh);
            ((ImageView)view.findViewById(R.id.sec_bottom_three)).setImageBitmap(eight);
            ((ImageView)view.findViewById(R.id.third_bottom_three)).setImageBitmap(nine);
            // Only now does the grid replace whatever rl held, so the user never sees tiles
            // without previews. invalidate asks for a redraw.
            rl.removeAllViews();rl.addView(view);rl.invalidate();
            // Dismissed last, after the grid is in place.
            pd.dismiss();
        }
    }
    static {
        // Runs once, when the class is first initialized and before any constructor. If the
        // pop_art library cannot be found, UnsatisfiedLinkError is thrown and View3 cannot be
        // used.
        System.loadLibrary("pop_art");
    }
}
