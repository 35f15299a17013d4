/*
 * Shows a grid of series read from string-array resources and opens a separate level screen for
 * each tapped cell. onCreate loads R.array.menu into data and R.array.Level into dataLevel, then
 * passes both lists to AdapterGridSeriesSelection. A click listener maps the tapped grid position
 * to one of twenty-four activity classes. Each launched screen receives the extra "strImageAll"
 * set to "Image" and the extra "level" set to the menu string at that same position, so data must
 * stay in the same order as the grid cells. A back image restarts the menu screen as the only
 * activity in a fresh task.
 */
package com.calsario.drivingschool.SelectionSeries;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.calsario.drivingschool.Adapter.AdapterGridSeriesSelection;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.LevelFirst;
import com.calsario.drivingschool.Levels.LevelEighteenth;
import com.calsario.drivingschool.Levels.LevelEigth;
import com.calsario.drivingschool.Levels.LevelEleventh;
import com.calsario.drivingschool.Levels.LevelFIfth;
import com.calsario.drivingschool.Levels.LevelFifteenth;
import com.calsario.drivingschool.Levels.LevelFourteenth;
import com.calsario.drivingschool.Levels.LevelFourth;
import com.calsario.drivingschool.Levels.LevelNineth;
import com.calsario.drivingschool.Levels.LevelNinteenth;
import com.calsario.drivingschool.Levels.LevelSecond;
import com.calsario.drivingschool.Levels.LevelSeventeenth;
import com.calsario.drivingschool.Levels.LevelSeventh;
import com.calsario.drivingschool.Levels.LevelSixteenth;
import com.calsario.drivingschool.Levels.LevelSixth;
import com.calsario.drivingschool.Levels.LevelTenth;
import com.calsario.drivingschool.Levels.LevelThird;
import com.calsario.drivingschool.Levels.LevelThirteenth;
import com.calsario.drivingschool.Levels.LevelTwelth;
import com.calsario.drivingschool.Levels.LevelTwenteeth;
import com.calsario.drivingschool.Levels.Twentyfour;
import com.calsario.drivingschool.Levels.Twentyone;
import com.calsario.drivingschool.Levels.Twentythree;
import com.calsario.drivingschool.Levels.Twentytwo;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every field is assigned in onCreate, and the view fields can only be filled after setContentView
 * has inflated the layout.
 */
public class ActivitySelectionSeries extends BaseActivity {
    /**
     * Grid of series cells; a tapped cell's position is used directly as an index into data in the
     * click listener.
     */
    GridView popoulat_category_list;
    /**
     * Holds this same activity so it can be passed to the adapter as its Context.
     */
    Context ctxSelecSeries;
    AdapterGridSeriesSelection adapterSelectionSeries;
    /**
     * Raw resource arrays: ArraySeries is copied into data and ArrayLevel into dataLevel.
     */
    String[] ArraySeries, ArrayLevel;
    /**
     * Growable copies of the resource arrays; new ArrayList wraps Arrays.asList so the adapter
     * gets independent lists rather than fixed-size views over the arrays.
     */
    ArrayList<String> data, dataLevel;
    ImageView imgBack, imgRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, because those lookups search the layout
        // inflated here and return null without it.
        setContentView(R.layout.main_list_view);

        ctxSelecSeries = ActivitySelectionSeries.this;
        getSupportActionBar().hide();
        popoulat_category_list = (GridView) findViewById(R.id.popoulat_category_list);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        imgRefresh = (ImageView) findViewById(R.id.imgRefresh);
        // The order of entries in R.array.menu decides both the cell order and which "level"
        // string each cell sends to its screen.
        ArraySeries = getResources().getStringArray(R.array.menu);
        ArrayLevel = getResources().getStringArray(R.array.Level);

        // data is the list the click listener reads with data.get(position), so it must hold at
        // least as many entries as there are branches that can be reached.
        data = new ArrayList<String>(Arrays.asList(ArraySeries));
        dataLevel = new ArrayList<String>(Arrays.asList(ArrayLevel));
        // Logs the whole series list at error level under the tag "data" on every onCreate.
        Log.e("data", "" + data.toString());
        // The adapter receives both lists; how it pairs a series name with a level entry for each
        // cell is decided inside AdapterGridSeriesSelection.
        adapterSelectionSeries = new AdapterGridSeriesSelection(ctxSelecSeries, data, dataLevel);
        popoulat_category_list.setAdapter(adapterSelectionSeries);

        // The listener checks position against 0 through 23 in one if-else chain. Every branch
        // builds the same two extras and differs only in the target activity class.
        popoulat_category_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping the first cell gives position 0, which opens LevelFirst with
                // "level" set to data.get(0), the first entry of R.array.menu. A position above 23
                // matches no branch, so nothing starts.
                if (position == 0) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelFirst.class);
                    intent.putExtra("strImageAll", "Image");
                    // Prefixing "" turns the value into a String before it is stored as the extra;
                    // a null entry would be sent as the text "null".
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelSecond.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 2) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelThird.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 3) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelFourth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 4) {
                    // Example: the fifth cell has position 4 and starts LevelFIfth, whose extra
                    // "level" is data.get(4), the fifth menu string.
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelFIfth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 5) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelSixth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 6) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelSeventh.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 7) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelEigth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 8) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelNineth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 9) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelTenth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 10) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelEleventh.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 11) {
                    // Each branch pairs a position with the class named for position plus one;
                    // here position 11 goes to LevelTwelth.
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelTwelth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 12) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelThirteenth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 13) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelFourteenth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 14) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelFifteenth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 15) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelSixteenth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 16) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelSeventeenth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 17) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelEighteenth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 18) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelNinteenth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 19) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, LevelTwenteeth.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 20) {
                    // From position 20 onward the targets are the Twentyone to Twentyfour classes,
                    // still at position plus one: 20 opens Twentyone and 23 opens Twentyfour.
                    Intent intent = new Intent(ActivitySelectionSeries.this, Twentyone.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 21) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, Twentytwo.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 22) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, Twentythree.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                } else if (position == 23) {
                    Intent intent = new Intent(ActivitySelectionSeries.this, Twentyfour.class);
                    intent.putExtra("strImageAll", "Image");
                    intent.putExtra("level", "" + data.get(position));
                    startActivity(intent);

                }

            }
        });

        // Runs on every onCreate after the grid and its listener are set up, so it runs again
        // whenever the activity is recreated, for example after a rotation.
        LayerRev.showInterstitialAd(this);

        // Handles only the on-screen back image; the system back button keeps its default
        // behaviour for this activity.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ActivitySelectionSeries.this, Activity_Menu.class);
                // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK finishes every
                // activity in the current task, this one included, before Activity_Menu starts.
                // The menu then becomes the root of the task, so pressing back from it cannot
                // return to this grid.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
}
