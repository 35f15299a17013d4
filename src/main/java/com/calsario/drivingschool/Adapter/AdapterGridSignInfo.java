/*
 * Shows a grid of signs, each cell pairing a name from one list with a drawable resource id from a
 * second list at the same index. getCount follows the name list, so the image list must be at
 * least as long, and each getView call inflates a new cell and sets its text and image.
 */
package com.calsario.drivingschool.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsario.drivingschool.R;

import java.util.ArrayList;

public class AdapterGridSignInfo extends BaseAdapter {

    private Context mContext;
    ArrayList<String> data;
    /**
     * Drawable resource ids, read by position in parallel with data; if this list is shorter than
     * data, getView throws IndexOutOfBoundsException for the extra positions.
     */
    ArrayList<Integer> SignImgArr;

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    public AdapterGridSignInfo(Context c, ArrayList<String> arrOfDataString, ArrayList<Integer> arrOfDataInt) {
        mContext = c;
        data = arrOfDataString;
        SignImgArr = arrOfDataInt;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {

            grid = new View(mContext);

        }

        // grid is reassigned on every call, so a fresh cell is inflated whether or not convertView
        // was given.
        grid = inflater.inflate(R.layout.activity_signinfo_griditem, null);
        TextView txtSeriesNo = (TextView) grid.findViewById(R.id.txtSignName);
        ImageView IMGSIGN = (ImageView) grid.findViewById(R.id.imgSigns);
        txtSeriesNo.setText(data.get(position));
        IMGSIGN.setImageResource(SignImgArr.get(position));

        return grid;
    }

}
