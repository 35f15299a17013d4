/*
 * Shows a grid of sign categories and opens a detail screen for the one tapped. onCreate inflates
 * the layout, collects seven drawable ids and a list of titles from the menu2 string array, and
 * hands both to AdapterGridSignInfo to fill the grid. A tap sends the tapped title and its grid
 * position to ActivitySignInfoSelection. The back image restarts Activity_Menu in a cleared task.
 */
package com.calsario.drivingschool.SignInformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.calsario.drivingschool.Adapter.AdapterGridSignInfo;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.R;

import java.util.ArrayList;
import java.util.Arrays;

public class ActivitySignInformation extends BaseActivity {

    /**
     * Set to this activity in onCreate and used as the Context for the adapter and for every
     * Intent built in the click listener.
     */
    Context ctxSelecSeries;
    ArrayList<String> data;
    String[] ArraySeries;
    /**
     * Filled in onCreate with seven drawable ids in a fixed order and passed to the adapter
     * together with data, so this order is the order the adapter receives the images in.
     */
    ArrayList<Integer> SignImgArr = new ArrayList<>();

    ImageView imgBack, imgRefresh;
    AdapterGridSignInfo adapterSelectionSeries;
    GridView popoulat_category_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_list_view);
        ctxSelecSeries = this;
        getSupportActionBar().hide();
        popoulat_category_list = findViewById(R.id.popoulat_category_list);
        imgBack = findViewById(R.id.imgBack);
        imgRefresh = findViewById(R.id.imgRefresh);
        LayerRev.showInterstitialAd(this);
        SignImgArr.add(R.drawable.signone);
        SignImgArr.add(R.drawable.signtwo);
        SignImgArr.add(R.drawable.signthree);
        SignImgArr.add(R.drawable.signfour);
        SignImgArr.add(R.drawable.signfive);
        SignImgArr.add(R.drawable.signsix);
        SignImgArr.add(R.drawable.signseven);

        // The titles come from the menu2 resource array, so changing the categories shown means
        // editing that resource, not this class.
        ArraySeries = getResources().getStringArray(R.array.menu2);
        // Copied into a mutable ArrayList; onItemClick reads each title back from this list by
        // grid position.
        data = new ArrayList<String>(Arrays.asList(ArraySeries));

        Log.e("data", "" + data.toString());
        // The adapter receives the titles and the images as two separate lists in one call.
        adapterSelectionSeries = new AdapterGridSignInfo(ctxSelecSeries, data, SignImgArr);
        popoulat_category_list.setAdapter(adapterSelectionSeries);

        popoulat_category_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                // Positions 0 to 6 all build the same Intent and differ only in the extras. For
                // example, tapping the third cell sends strName = data.get(2) and pos = 2, so
                // these two extras are all the next screen has to tell the categories apart. A
                // position above 6 matches no case and starts nothing.
                switch (position) {
                    case 0:
                        Intent in = new Intent(ctxSelecSeries, ActivitySignInfoSelection.class);
                        in.putExtra("strName", data.get(position));
                        in.putExtra("pos", position);
                        startActivity(in);
                        break;
                    case 1:
                        Intent in1 = new Intent(ctxSelecSeries, ActivitySignInfoSelection.class);
                        in1.putExtra("strName", data.get(position));
                        in1.putExtra("pos", position);
                        startActivity(in1);
                        break;
                    case 2:
                        Intent in2 = new Intent(ctxSelecSeries, ActivitySignInfoSelection.class);
                        in2.putExtra("strName", data.get(position));
                        in2.putExtra("pos", position);
                        startActivity(in2);
                        break;
                    case 3:
                        Intent in3 = new Intent(ctxSelecSeries, ActivitySignInfoSelection.class);
                        in3.putExtra("strName", data.get(position));
                        in3.putExtra("pos", position);
                        startActivity(in3);
                        break;
                    case 4:
                        Intent in4 = new Intent(ctxSelecSeries, ActivitySignInfoSelection.class);
                        in4.putExtra("strName", data.get(position));
                        in4.putExtra("pos", position);
                        startActivity(in4);
                        break;
                    case 5:
                        Intent in5 = new Intent(ctxSelecSeries, ActivitySignInfoSelection.class);
                        in5.putExtra("strName", data.get(position));
                        in5.putExtra("pos", position);
                        startActivity(in5);
                        break;
                    case 6:
                        Intent in6 = new Intent(ctxSelecSeries, ActivitySignInfoSelection.class);
                        in6.putExtra("strName", data.get(position));
                        in6.putExtra("pos", position);
                        startActivity(in6);
                        break;

                }
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivitySignInformation.this, Activity_Menu.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task,
                // this one included, so the menu starts as the only screen and Back from it does
                // not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
}
