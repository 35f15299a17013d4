/*
 * Lists quiz results, one row per entry in the correct-answer list, and marks each row right or
 * wrong against the user's answer at the same index. Both lists hold text such as "[1, 3]".
 * getView strips the brackets, splits on ", " and compares two or three parts in order. The
 * constructor first pads the user list so that rows up to 40 have an entry. Parsed parts live in
 * fields that carry over between getView calls, and the two static icon fields point at the views
 * of the row built most recently.
 */
package com.calsario.drivingschool.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsario.drivingschool.R;

import java.util.ArrayList;

public class AdapterResult extends BaseAdapter {
    private Context mContext;
    String[] s2;
    String[] s4;
    /**
     * Static, so one pair is shared by all instances and, after each getView, refers to the icons
     * of the row just built.
     */
    public static ImageView imgTrueAnser, imgFalseAnser;
    ArrayList<String> dataResult;
    ArrayList<String> dataResultAnswer;
    ArrayList<String> arr2;
    /**
     * Parts of the current row's correct answer (strResult*) and user answer (strUserAnser*),
     * overwritten whenever getView parses two or three parts.
     */
    String strUserAnserPos0, strResultPos0, strUserAnserPos1, strResultPos1, strUserAnserPos2, strResultPos2;

    int strSize = 0;


    @Override
    public int getCount() {
        return dataResultAnswer.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }


    /**
     * arrOfDataAppUser is kept as arr2 and padded in place, so the caller's list grows as well.
     */
    public AdapterResult(Context c, ArrayList<String> arrOfDataResult, ArrayList<String> arrOfDataResultAnser, ArrayList<String> arrOfDataAppUser) {
        mContext = c;
        dataResult = arrOfDataResult;
        dataResultAnswer = arrOfDataResultAnser;
        arr2 = arrOfDataAppUser;
        Log.e("arr2!!", "" + arr2.toString());
        Log.e("dataResultAnswer!!", "" + dataResultAnswer.toString());

        if (arr2.size() > 0) {
            strSize = arrOfDataAppUser.size();
            Log.e("strsize:-", "" + strSize);
            // Pads to exactly 40 by adding 39 "[0, 0]" entries and then removing strSize - 1 from
            // the end. With 5 user answers the list goes 5 → 44 → 40, and with 1 answer it goes 1
            // → 40 with nothing removed. Empty lists and lists of 40 or more are left unchanged.
            if (arr2.size() < 40) {
                for (int i = 0; i < 39; i++) {
                    arr2.add("[0, 0]");
                }
                for (int j = 1; j < strSize; j++) {
                    arr2.remove(arr2.size() - 1);
                    Log.e("arr2RemoveZero", "" + arr2.toString());
                }
            }
        }
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {

            grid = new View(mContext);

        }

        grid = inflater.inflate(R.layout.activity_result_items, null);
        TextView txtAnsNo = (TextView) grid.findViewById(R.id.txtAnsNo);
        imgTrueAnser = (ImageView) grid.findViewById(R.id.imgTrueAnser);
        imgFalseAnser = grid.findViewById(R.id.imgFalseAnser);


        // Row numbers start at 1 for position 0.
        txtAnsNo.setText(String.valueOf(position + 1));


        if (dataResultAnswer.size() > 0) {
            // "[2, 4]" becomes "2, 4" and splits into {"2", "4"}, while "[1, 2, 3]" gives three
            // parts. Any other part count leaves the values parsed for an earlier row in the
            // fields.
            String str = "" + dataResultAnswer.get(position).replace("[", "").replace("]", "");
            s2 = str.split(", ");
            if (s2.length == 2) {
                strResultPos0 = "" + s2[0];
                strResultPos1 = "" + s2[1];
                Log.e("s1", "" + str);
                Log.e("s2[0]:-", "" + strResultPos0);
                Log.e("s2[1]:-", "" + strResultPos1);
            } else if (s2.length == 3) {
                strResultPos0 = "" + s2[0];
                strResultPos1 = "" + s2[1];
                strResultPos2 = "" + s2[2];
                Log.e("s1", "" + str);
                Log.e("s2[0]:-", "" + strResultPos0);
                Log.e("s2[1]:-", "" + strResultPos1);
                Log.e("s2[2]:-", "" + strResultPos2);
            }

        }

        if (arr2.size() > 0) {
            // The user's answer at this position is parsed the same way; after padding, a row with
            // no real answer reads "[0, 0]" and parses as {"0", "0"}.
            String str = "" + arr2.get(position).replace("[", "").replace("]", "");
            s4 = str.split(", ");
            if (s4.length == 2) {
                strUserAnserPos0 = "" + s4[0];
                strUserAnserPos1 = "" + s4[1];
                Log.e("s3", "" + str);
                Log.e("s4[0]:-", "" + strUserAnserPos0);
                Log.e("s4[1]:-", "" + strUserAnserPos1);
            } else if (s4.length == 3) {

                strUserAnserPos0 = "" + s4[0];
                strUserAnserPos1 = "" + s4[1];
                strUserAnserPos2 = "" + s4[2];
                Log.e("s3", "" + str);
                Log.e("s4[0]:-", "" + strUserAnserPos0);
                Log.e("s4[1]:-", "" + strUserAnserPos1);
                Log.e("s4[1]:-", "" + strUserAnserPos2);

            }


        }


        // s4 stays null until some row has parsed a user answer, so with an empty user list no
        // icon visibility is changed.
        if (s4 != null) {
            // A row counts as right only when both answers have the same part count and every part
            // matches in order, so "[1, 3]" against "[3, 1]" is wrong. When the counts differ (2
            // against 3), neither branch runs and both icons keep the visibility set in the row
            // layout.
            if (s4.length == 2 && s2.length == 2) {
                if (strResultPos0.equals(strUserAnserPos0) && strResultPos1.equals(strUserAnserPos1)) {
                    imgTrueAnser.setVisibility(View.VISIBLE);
                    imgFalseAnser.setVisibility(View.GONE);
                    Log.e("IfIFIF##:-", "IFIF");
                } else {
                    imgTrueAnser.setVisibility(View.GONE);
                    imgFalseAnser.setVisibility(View.VISIBLE);
                    Log.e("elseElse##:-", "ElseElse");
                }
            } else if (s4.length == 3 && s2.length == 3) {
                {
                    if (strResultPos0.equals(strUserAnserPos0) && strResultPos1.equals(strUserAnserPos1) && strResultPos2.equals(strUserAnserPos2)) {
                        imgTrueAnser.setVisibility(View.VISIBLE);
                        imgFalseAnser.setVisibility(View.GONE);
                        Log.e("IfIFIF##:-", "IFIF");
                    } else {
                        imgTrueAnser.setVisibility(View.GONE);
                        imgFalseAnser.setVisibility(View.VISIBLE);
                        Log.e("elseElse##:-", "ElseElse");
                    }
                }

            }
        }

        return grid;
    }

}
