package com.calsario.drivingschool.Helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Gives access to the app's single preferences file.
 */
public class SharedPrefManager {

    private static final String PREF_NAME = "driving_school_prefs";

    public static SharedPreferences getSharedPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
