/*
 * Fills a grid with one cell per string in data, each cell showing that string and a level label
 * numbered from 1. The list given to the constructor sets the cell count through getCount, and
 * getView inflates a new cell for each position and fills its two text views from that list and
 * the position.
 */
package com.calsario.drivingschool.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calsario.drivingschool.R;

import java.util.ArrayList;

public class AdapterGridSeriesSelection extends BaseAdapter {
    private Context mContext;
    /**
     * Holds the caller's list itself rather than a copy, so later changes to that list change what
     * getCount and getView report the next time the grid redraws.
     */
    ArrayList<String> data;
    ArrayList<String> dataLevel;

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

    public AdapterGridSeriesSelection(Context c, ArrayList<String> arrOfData, ArrayList<String> arrOfDataLevel) {
        mContext = c;
        data = arrOfData;
        dataLevel = arrOfDataLevel;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {

            grid = new View(mContext);

        }

        // grid is reassigned here on every call, so the result is always a newly inflated cell
        // whether or not convertView was passed in.
        grid = inflater.inflate(R.layout.activity_griditem_series, null);
        TextView txtSeriesNo = (TextView) grid.findViewById(R.id.txtSeriesNo);
        TextView txtSeriesPass = (TextView) grid.findViewById(R.id.txtlevel);
        txtSeriesNo.setText(data.get(position));
        // The label number is position + 1, so position 0 shows 1 and position 9 shows 10.
        txtSeriesPass.setText("المستوى " + (position + 1));

        return grid;
    }
}
