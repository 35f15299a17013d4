/*
 * Shows a grid of sign images from a list of drawable resource ids and gives alternate cells a
 * different background. The constructor works out which positions to highlight. getView then
 * inflates a new cell for each position, sets its image and applies the background when the
 * position is in that set.
 */
package com.calsario.drivingschool.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.calsario.drivingschool.R;

import java.util.ArrayList;

public class AdapterGridSignInfoSelection extends BaseAdapter {

    private Context mContext;

    ArrayList<Integer> SignImgArr;
    /**
     * Positions to highlight, filled once in the constructor; for a list of 5 ids it holds 0, 2,
     * 4, 6 and 8, so only cells 0, 2 and 4 match.
     */
    ArrayList<Integer> arrInt = new ArrayList<>();


    @Override
    public int getCount() {
        return SignImgArr.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    public AdapterGridSignInfoSelection(Context c, ArrayList<Integer> arrOfDataInt) {
        mContext = c;

        SignImgArr = arrOfDataInt;
        for (int j = 0; j < SignImgArr.size(); j++) {


            // j * 2 doubles each index, so the set is the even numbers from 0 up to 2 * (size -
            // 1).
            arrInt.add(j * 2);
        }

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {

            grid = new View(mContext);

        }

        grid = inflater.inflate(R.layout.activity_griditem_sign_info_selec, null);
        ImageView IMGSIGN = (ImageView) grid.findViewById(R.id.imgSigns);
        LinearLayout linSIgn = grid.findViewById(R.id.linSIgn);
        IMGSIGN.setImageResource(SignImgArr.get(position));


        // contains scans arrInt linearly; odd positions keep the background defined in the cell
        // layout.
        if (arrInt.contains(position)){
            linSIgn.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.btn_blue_another));
        }

        return grid;
    }

}
