/*
 * Supplies the same twelve effect labels as EffectsAdapter2, but pairs them with the "_two"
 * drawable set, inflating each row from the icon_name layout. A position indexes both parallel
 * arrays, and item and id equal the position.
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

public class EffectsAdapter3 extends BaseAdapter {

    private String[] effects_Name={"Normal","Coloured","BWColoured","Light Cutout","Color Cutout","Flat Cutout","L Sketch","Dark Sketch","Ext Dark Sktch","D Sketch","L Effect","DL Effect"};
    /**
     * Twelve icons matched by index to effects_Name; since getCount reads the names length, both
     * arrays must keep the same length and order.
     */
    private int[] icons={R.drawable.first_two,R.drawable.sec_two,R.drawable.third_two,R.drawable.fourth_two,R.drawable.five_two,
            R.drawable.sixth_two,R.drawable.seven_two,R.drawable.eight_two,R.drawable.nine_two,R.drawable.ten_two,R.drawable.eleven_two,R.drawable.twelve_two};
    Context ctx;
    public EffectsAdapter3(Context ctx){
        this.ctx=ctx;
    }
    @Override
    public int getCount() {
        return effects_Name.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, so a click handler gets an index rather than effect data.
        return position;
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.icon_name, null);
        ImageView imageView = view.findViewById(R.id.imgVw);
        // Decodes the icon resource into a new bitmap each time a row is built.
        imageView.setImageBitmap(BitmapFactory.decodeResource(ctx.getResources(), icons[pos]));
        TextView tv=view.findViewById(R.id.tv_icon);
        tv.setText(effects_Name[pos]);
        return view;
    }
}
