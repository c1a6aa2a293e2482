/*
 * Shows four recoloured versions of one bitmap in a two-by-two grid and opens CropperToSave for
 * whichever tile is tapped. The constructor stores its inputs, inflates the grid layout, sizes the
 * host layout, wires the four tiles to onClick and starts ViewEffects with the mode index.
 * ViewEffects snapshots the source pixels on the UI thread, blends four copies in the background
 * (one per colour from twoD) and then swaps the finished grid into the host layout. onClick hands
 * the chosen colour on through the static TransferUtil.rgb and sends the mode and item number as
 * intent extras.
 */
package com.brivivan.prisma_art.view;

import Effects.Effects;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brivivan.prisma_art.CropperToSave;
import com.brivivan.prisma_art.R;
import com.brivivan.prisma_art.util.TransferUtil;
import com.brivivan.prisma_art.util.TwoDColorAbstrct;

import java.util.Arrays;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class View2 extends View implements View.OnClickListener {

	Context context;
	View view;
	RelativeLayout rl;
	/**
	 * Source image; its width and height fix the size of the pixel snapshot and of all four output
	 * bitmaps.
	 */
	Bitmap bmp;
	TwoDColorAbstrct twoD;
	int itemNo;
	String blendMode;
	/**
	 * Mode index given to the constructor, kept so onClick can forward the same value under the
	 * "blendMode" extra.
	 */
	int num;

	static {
		// Runs once, when the class is first initialised, before any constructor runs.
		System.loadLibrary("pop_art");
	}

	/**
	 * Leaves every field null; the full constructor chains through here and then sets them.
	 */
	public View2(Context context) {
		super(context);
	}

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public View2(Context context, Bitmap bmp, RelativeLayout rl, int n,
			TwoDColorAbstrct twoD, int itemNo) {
		this(context);
		this.context = context;
		this.bmp = bmp;
		this.rl = rl;
		this.twoD = twoD;
		this.itemNo = itemNo;
		// Inflated with a null parent, so the XML root's layout_ attributes are not applied, and
		// the view stays detached until onPostExecute adds it to rl.
		view = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.two_two, null);
		// Replaces rl's layout params: full width, height equal to the screen width in pixels, so
		// a 1080-pixel-wide screen gives a 1080-pixel-tall grid area.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, context.getResources()
						.getDisplayMetrics().widthPixels);
		// These rules take effect only if rl's parent is a RelativeLayout holding views with these
		// ids.
		lp.addRule(RelativeLayout.ABOVE, R.id.hrxRL);
		lp.addRule(RelativeLayout.BELOW, R.id.toplayout);
		rl.setLayoutParams(lp);

		// All four tiles share this instance as listener; onClick tells them apart by view id.
		view.findViewById(R.id.firt_top_two)
				.setOnClickListener(View2.this);

		view.findViewById(R.id.sec_top_two)
				.setOnClickListener(View2.this);

		view.findViewById(R.id.firt_bottom_two)
				.setOnClickListener(View2.this);

		view.findViewById(R.id.sec_bottom_two)
				.setOnClickListener(View2.this);
		num = n;
		// Started last so every field is set before onPreExecute runs, which happens synchronously
		// inside execute; AsyncTask requires that call on the main thread, so the constructor must
		// run there too.
		new ViewEffects().execute(n);
	}

	/**
	 * Three-stage pipeline: read pixels and allocate outputs on the UI thread, blend off it, then
	 * display on the UI thread again.
	 */
	class ViewEffects extends AsyncTask<Integer, String, Void> {
		/**
		 * Four ARGB_8888 outputs, each the size of bmp, filled in doInBackground and shown in the
		 * tiles in the order first, sec, third, fourth.
		 */
		Bitmap first, sec, third, fourth;
		ProgressDialog pd;
		/**
		 * Snapshot of bmp in row-major order with a stride of one row width; a 400x300 image gives
		 * 120000 ints.
		 */
		int[] bmppixels;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Non-cancelable, so the user cannot touch the screen until onPostExecute dismisses
			// it.
			pd = new ProgressDialog(context);
			pd.setTitle("Preparing--");
			pd.setCancelable(false);
			pd.show();
			// Memory grows fast: a 1000x1000 image needs about 4 MB for this array plus about 4 MB
			// for each of the four bitmaps.
			bmppixels = new int[bmp.getWidth() * bmp.getHeight()];
			bmp.getPixels(bmppixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(),
					bmp.getHeight());
			first = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
					Config.ARGB_8888);
			sec = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
					Config.ARGB_8888);
			third = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
					Config.ARGB_8888);
			fourth = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
					Config.ARGB_8888);
		}

		@Override
		protected Void doInBackground(Integer... num) {
			// The parameter hides the outer field num; only the first value is read. Handled modes
			// are 0–6, 14 and 15.
			switch (num[0]) {
			case 0:
				blendMode = "colorBlend";
				// Each variant gets its own Arrays.copyOf copy, so whatever Effects does with its
				// array cannot carry over into the next variant; the result is written back with
				// stride equal to the width.
				first.setPixels(Effects.applyColorBlend(twoD.getFirst().R,
						twoD.getFirst().G, twoD.getFirst().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				sec.setPixels(Effects.applyColorBlend(twoD.getSec().R,
						twoD.getSec().G, twoD.getSec().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				third.setPixels(Effects.applyColorBlend(twoD.getThird().R,
						twoD.getThird().G, twoD.getThird().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				fourth.setPixels(Effects.applyColorBlend(twoD.getFourth().R,
						twoD.getFourth().G, twoD.getFourth().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());

				break;

			case 1:
				blendMode = "hueBlend";
				first.setPixels(Effects.applyHueBlend(twoD.getFirst().R,
						twoD.getFirst().G, twoD.getFirst().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				sec.setPixels(Effects.applyHueBlend(twoD.getSec().R,
						twoD.getSec().G, twoD.getSec().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				third.setPixels(Effects.applyHueBlend(twoD.getThird().R,
						twoD.getThird().G, twoD.getThird().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				fourth.setPixels(Effects.applyHueBlend(twoD.getFourth().R,
						twoD.getFourth().G, twoD.getFourth().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				break;

			case 2:
				blendMode = "ExclusionBlend";
				first.setPixels(Effects.applyExclusion(twoD.getFirst().R,
						twoD.getFirst().G, twoD.getFirst().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				sec.setPixels(Effects.applyExclusion(twoD.getSec().R,
						twoD.getSec().G, twoD.getSec().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				third.setPixels(Effects.applyExclusion(twoD.getThird().R,
						twoD.getThird().G, twoD.getThird().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				fourth.setPixels(Effects.applyExclusion(twoD.getFourth().R,
						twoD.getFourth().G, twoD.getFourth().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				break;

			case 3:
				blendMode = "subtractBlend";
				first.setPixels(Effects.applySubtract(twoD.getFirst().R,
						twoD.getFirst().G, twoD.getFirst().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				sec.setPixels(Effects.applySubtract(twoD.getSec().R,
						twoD.getSec().G, twoD.getSec().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				third.setPixels(Effects.applySubtract(twoD.getThird().R,
						twoD.getThird().G, twoD.getThird().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				fourth.setPixels(Effects.applySubtract(twoD.getFourth().R,
						twoD.getFourth().G, twoD.getFourth().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				break;

			case 4:
				blendMode = "vividLight";
				// Unlike the other modes, this call takes the pixel array first and also needs the
				// width and height.
				first.setPixels(Effects.applyVividLight(
						Arrays.copyOf(bmppixels, bmppixels.length),
						twoD.getFirst().R, twoD.getFirst().G,
						twoD.getFirst().B, bmp.getWidth(), bmp.getHeight()), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				sec.setPixels(Effects.applyVividLight(
						Arrays.copyOf(bmppixels, bmppixels.length),
						twoD.getSec().R, twoD.getSec().G, twoD.getSec().B,
						bmp.getWidth(), bmp.getHeight()), 0, bmp.getWidth(), 0,
						0, bmp.getWidth(), bmp.getHeight());
				third.setPixels(Effects.applyVividLight(
						Arrays.copyOf(bmppixels, bmppixels.length),
						twoD.getThird().R, twoD.getThird().G,
						twoD.getThird().B, bmp.getWidth(), bmp.getHeight()), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				fourth.setPixels(Effects.applyVividLight(
						Arrays.copyOf(bmppixels, bmppixels.length),
						twoD.getFourth().R, twoD.getFourth().G,
						twoD.getFourth().B, bmp.getWidth(), bmp.getHeight()), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				break;

			case 5:
				blendMode = "LightenColor";
				first.setPixels(Effects.applyLightenColor(twoD.getFirst().R,
						twoD.getFirst().G, twoD.getFirst().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				sec.setPixels(Effects.applyLightenColor(twoD.getSec().R,
						twoD.getSec().G, twoD.getSec().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				third.setPixels(Effects.applyLightenColor(twoD.getThird().R,
						twoD.getThird().G, twoD.getThird().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				fourth.setPixels(Effects.applyLightenColor(twoD.getFourth().R,
						twoD.getFourth().G, twoD.getFourth().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				break;

			case 6:
				blendMode = "DifferencesBlend";
				first.setPixels(Effects.applyDifferences(twoD.getFirst().R,
						twoD.getFirst().G, twoD.getFirst().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				sec.setPixels(Effects.applyDifferences(twoD.getSec().R,
						twoD.getSec().G, twoD.getSec().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				third.setPixels(Effects.applyDifferences(twoD.getThird().R,
						twoD.getThird().G, twoD.getThird().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				fourth.setPixels(Effects.applyDifferences(twoD.getFourth().R,
						twoD.getFourth().G, twoD.getFourth().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());

				break;

			case 14:
				blendMode = "OverlayBlend";
				first.setPixels(Effects.applyOverlay(twoD.getFirst().R,
						twoD.getFirst().G, twoD.getFirst().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				sec.setPixels(Effects.applyOverlay(twoD.getSec().R,
						twoD.getSec().G, twoD.getSec().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());

				third.setPixels(Effects.applyOverlay(twoD.getThird().R,
						twoD.getThird().G, twoD.getThird().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				fourth.setPixels(Effects.applyOverlay(twoD.getFourth().R,
						twoD.getFourth().G, twoD.getFourth().B,
						Arrays.copyOf(bmppixels, bmppixels.length)), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				break;
			case 15:
				blendMode = "NoBlend";
				// Mode 15 fills all four tiles with unchanged copies of the source, so the chosen
				// colour only matters after a tile is tapped.
				first.setPixels(Arrays.copyOf(bmppixels, bmppixels.length), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				sec.setPixels(Arrays.copyOf(bmppixels, bmppixels.length), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				third.setPixels(Arrays.copyOf(bmppixels, bmppixels.length), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				fourth.setPixels(Arrays.copyOf(bmppixels, bmppixels.length), 0,
						bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
				break;
			// For any other mode the four bitmaps stay as createBitmap made them, fully
			// transparent, and the grid shows blank tiles.
			default:
				break;
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Runs on the UI thread, so touching views here is allowed, which it is not in
			// doInBackground.
			super.onPostExecute(result);
			((ImageView) view.findViewById(R.id.firt_top_two))
					.setImageBitmap(first);
			((ImageView) view.findViewById(R.id.sec_top_two))
					.setImageBitmap(sec);
			((ImageView) view.findViewById(R.id.firt_bottom_two))
					.setImageBitmap(third);
			((ImageView) view.findViewById(R.id.sec_bottom_two))
					.setImageBitmap(fourth);
			// Clears rl before adding, so building another grid replaces the old one instead of
			// stacking on top of it.
			rl.removeAllViews();
			rl.addView(view);
			rl.invalidate();
			// The only place the dialog is closed; if doInBackground throws, this method does not
			// run.
			pd.dismiss();
		}

	}

	@Override
	public void onClick(View v) {
		// Built before the id switch; for an unknown id it is never used.
		Intent intent = new Intent(context, CropperToSave.class);
		switch (v.getId()) {
		case R.id.firt_top_two:
			// Static hand-off: the colour is set before startActivity, and each later tap
			// overwrites it. Each branch differs only in which of twoD's four colours it picks.
			TransferUtil.rgb = twoD.getFirst();
			// Sends the mode index the grid was built with, not the blendMode text label.
			intent.putExtra("blendMode", num);
			intent.putExtra("effectsNo", itemNo);
			context.startActivity(intent);
			break;
		case R.id.sec_top_two:
			TransferUtil.rgb = twoD.getSec();
			intent.putExtra("blendMode", num);
			intent.putExtra("effectsNo", itemNo);
			context.startActivity(intent);

			break;
		case R.id.firt_bottom_two:
			TransferUtil.rgb = twoD.getThird();
			intent.putExtra("blendMode", num);
			intent.putExtra("effectsNo", itemNo);
			context.startActivity(intent);
			break;
		case R.id.sec_bottom_two:
			TransferUtil.rgb = twoD.getFourth();
			intent.putExtra("blendMode", num);
			intent.putExtra("effectsNo", itemNo);
			context.startActivity(intent);
			break;
		// Any other id does nothing and starts no activity.
		default:
			break;
		}

	}

}
