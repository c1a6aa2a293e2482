package com.brivivan.prisma_art;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.RelativeLayout;

import com.brivivan.prisma_art.adapters.EffectsAdapter2;
import com.brivivan.prisma_art.adapters.EffectsAdapter3;
import com.brivivan.prisma_art.util.ColorsUtil;
import com.brivivan.prisma_art.util.ThreeDColorAbstrct;
import com.brivivan.prisma_art.util.TransferUtil;
import com.brivivan.prisma_art.util.TwoDColorAbstrct;
import com.brivivan.prisma_art.view.View2;
import com.brivivan.prisma_art.view.View3;

import java.io.InputStream;

/**
 * Main screen: opens a photo, then shows it blended with a palette's colours in a 2x2 or 3x3 grid
 * for the effect picked in the strip below. Tapping a tile opens CropperToSave.
 */
public class MainActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    static final int PICK_IMAGE = 1;
    /**
     * The blend modes that View2 and View3 handle, in the order the blend button steps through them.
     */
    static final int[] BLENDS = {0, 1, 2, 3, 4, 5, 6, 14, 15};
    TwoDColorAbstrct[] twoDPalettes = {new ColorsUtil.TwoD_first(), new ColorsUtil.TwoD_sec(), new ColorsUtil.TwoD_third(),
            new ColorsUtil.TwoD_fourth(), new ColorsUtil.TwoD_fifth(), new ColorsUtil.TwoD_sixth(), new ColorsUtil.TwoD_seventh()};
    ThreeDColorAbstrct[] threeDPalettes = {new ColorsUtil.ThreeD_first(), new ColorsUtil.ThreeD_sec(), new ColorsUtil.ThreeD_third(),
            new ColorsUtil.ThreeD_fourth(), new ColorsUtil.ThreeD_fifth()};
    RelativeLayout container;
    Gallery gallery;
    boolean threeD;
    int palette, blend, effect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        container = findViewById(R.id.gridContainer);
        gallery = findViewById(R.id.effectsGallery);
        gallery.setOnItemClickListener(this);
        gallery.setAdapter(new EffectsAdapter2(this));
        // Coming back from the editor, TransferUtil.bmp already holds the picture to show.
        showGrid();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.openBtn:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
                return;
            case R.id.gridBtn:
                threeD = !threeD;
                palette = 0;
                gallery.setAdapter(threeD ? new EffectsAdapter3(this) : new EffectsAdapter2(this));
                break;
            case R.id.paletteBtn:
                palette = (palette + 1) % (threeD ? threeDPalettes.length : twoDPalettes.length);
                break;
            case R.id.blendBtn:
                blend = (blend + 1) % BLENDS.length;
                break;
        }
        showGrid();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        effect = position;
        showGrid();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null)
            return;
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            TransferUtil.bmp = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        showGrid();
    }

    /**
     * Builds the grid for the current photo, grid size, palette, blend and effect; with no photo the
     * grid stays empty.
     */
    void showGrid() {
        if (TransferUtil.bmp == null)
            return;
        if (threeD)
            new View3(this, TransferUtil.bmp, container, BLENDS[blend], threeDPalettes[palette], effect);
        else
            new View2(this, TransferUtil.bmp, container, BLENDS[blend], twoDPalettes[palette], effect);
    }
}
