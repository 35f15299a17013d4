package com.calsario.drivingschool.Helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;

/**
 * Small helpers shared by the screens: string preferences, the banner size, e-mail checks and
 * the contact e-mail.
 */
public class Utility {

    public static final String PUBLISHER_ID = "pub-YOUR_PUBLISHER_ID";
    public static final String PRIVACY_POLICY = "https://example.com/privacy-policy";
    public static final String EMAIL = "contact@example.com";

    public static boolean isStringNullOrBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * Reads a string from the app's preferences (the file of SharedPrefManager); "" when unset.
     */
    public static String getSharedPreferences(Context context, String key) {
        return SharedPrefManager.getSharedPref(context).getString(key, "");
    }

    public static void setSharedPreference(Context context, String key, String value) {
        SharedPrefManager.getSharedPref(context).edit().putString(key, value).apply();
    }

    /**
     * A banner as wide as the screen, in dp.
     */
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Opens an e-mail app addressed to {@code to}, with the subject and body filled in. Shows a
     * toast when no app on the device handles mailto: links.
     */
    public static void email(String to, String subject, String body, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No email app found", Toast.LENGTH_SHORT).show();
        }
    }
}
