/*
 * Supplies twelve effect choices to a list-style view, each row inflated from the icon_name layout
 * with an icon and a label. A position indexes two parallel arrays, and the item and id for a
 * position are the position itself.
 */
package com.brivivan.prisma_art.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivan.prisma_art.R;

public class EffectsAdapter2 extends BaseAdapter {

    /**
     * Its length sets getCount. The icons array holds twelve entries in the same order and must
     * stay matched, or getView pairs the wrong icon or indexes past the end.
     */
    private String[] effects_Name={"Normal","Coloured","BWColoured","Light Cutout","Color Cutout","Flat Cutout","L Sketch","Dark Sketch","Ext Dark Sktch","D Sketch","L Effect","DL Effect"};
    private int[] icons={R.drawable.first_three,R.drawable.sec_three,R.drawable.third_three,R.drawable.fourth_three,R.drawable.fifth_three,
            R.drawable.sixth_three,R.drawable.seventh_three,R.drawable.eight_three,R.drawable.nine_three,R.drawable.ten_three,R.drawable.eleven_three,
            R.drawable.twelve_three};
    Context ctx;
    public EffectsAdapter2(Context ctx){
        this.ctx=ctx;
    }
    @Override
    public int getCount() {
        return effects_Name.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, so callers get an index into effects_Name rather than effect
        // data.
        return position;
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a new row on every call without reusing convertView; because the parent is
        // null, the layout's root parameters are not applied.
        View view = inflater.inflate(R.layout.icon_name, null);
        ImageView imageView = view.findViewById(R.id.imgVw);
        imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), icons[pos]));
        TextView tv=view.findViewById(R.id.tv_icon);
        tv.setText(effects_Name[pos]);
        return view;
    }
}
