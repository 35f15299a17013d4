/*
 * Displays the activity_information layout with the action bar hidden, all set up once in
 * onCreate; the screen keeps no state.
 */
package com.calsario.drivingschool.Information;

import android.os.Bundle;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;

/**
 * Shows the app's information text, R.string.information_text.
 */
public class ActivityInformation extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        // Runs after setContentView has installed the layout.
        getSupportActionBar().hide();
    }
}
