/*
 * Shows the outcome of a finished quiz: the level name, and a grid that AdapterResult builds from
 * three string lists passed as intent extras. A tap on a cell looks up the level name's index in
 * R.array.menu. It takes the matching class from LEVELS and starts it with the level name, a
 * 1-based question number and the strImageAll extra. The menu array and LEVELS must stay in the
 * same order for a tap to open the right series.
 */
package com.calsario.drivingschool.Result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.calsario.drivingschool.Adapter.AdapterResult;
import com.calsario.drivingschool.Helper.BaseActivity;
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
import com.calsario.drivingschool.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Results of one quiz: the level name and a 40-cell grid marking each answer true or false.
 * Tapping cell i opens question i + 1 of the same series in review mode.
 */
public class ActivityResult extends BaseActivity {
    /**
     * The level classes in the order of R.array.menu, the same order ActivitySelectionSeries opens
     * them in.
     */
    static final Class<?>[] LEVELS = {LevelFirst.class, LevelSecond.class, LevelThird.class,
            LevelFourth.class, LevelFIfth.class, LevelSixth.class, LevelSeventh.class,
            LevelEigth.class, LevelNineth.class, LevelTenth.class, LevelEleventh.class,
            LevelTwelth.class, LevelThirteenth.class, LevelFourteenth.class, LevelFifteenth.class,
            LevelSixteenth.class, LevelSeventeenth.class, LevelEighteenth.class,
            LevelNinteenth.class, LevelTwenteeth.class, Twentyone.class, Twentytwo.class,
            Twentythree.class, Twentyfour.class};
    /**
     * Holds this activity, set in onCreate, so the anonymous click listener can pass it as a
     * Context without a qualified this.
     */
    Context ctxResult;
    GridView gridResult;
    TextView txtLevel;
    String strLevel;
    /**
     * All three lists come straight from the intent; an extra that was not sent reads as null and
     * is handed to AdapterResult unchanged.
     */
    ArrayList<String> dataResultAnswer, arrResult, arr2;
    AdapterResult adapterResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ctxResult = this;
        getSupportActionBar().hide();

        Intent intent = getIntent();
        // Every extra is read before the adapter is built, since the adapter receives these lists
        // in its constructor.
        dataResultAnswer = intent.getStringArrayListExtra("dataResultAnswer");
        arrResult = intent.getStringArrayListExtra("arrResult");
        arr2 = intent.getStringArrayListExtra("arr2");
        strLevel = intent.getStringExtra("level");

        txtLevel = findViewById(R.id.txtLevel);
        // The level name is shown as given and is also the key used on a tap to find the series.
        txtLevel.setText(strLevel);
        gridResult = findViewById(R.id.gridResult);
        // The adapter takes the lists in the order arrResult, dataResultAnswer, arr2, which
        // differs from the order they were read in.
        adapterResult = new AdapterResult(ctxResult, arrResult, dataResultAnswer, arr2);
        gridResult.setAdapter(adapterResult);

        gridResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The series is recovered by matching the level name against the menu entries; for
                // example, if strLevel equals the third entry, indexOf gives 2 and LEVELS[2] is
                // LevelThird.
                int series = Arrays.asList(getResources().getStringArray(R.array.menu)).indexOf(strLevel);
                // indexOf gives -1 when the name is not a menu entry, and then the tap starts
                // nothing.
                if (series >= 0) {
                    Intent intentReview = new Intent(ctxResult, LEVELS[series]);
                    intentReview.putExtra("strImageAll", "Image");
                    intentReview.putExtra("level", strLevel);
                    // Grid positions start at 0 and the question number starts at 1, so tapping
                    // the first cell, position 0, sends pos 1.
                    intentReview.putExtra("pos", position + 1);
                    startActivity(intentReview);
                }
            }
        });
    }
}
