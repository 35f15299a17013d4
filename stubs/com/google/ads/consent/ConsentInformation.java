/*
 * Stand-in for the Google Mobile Ads Consent SDK (com.google.ads.consent), written for this
 * project from the calls the app makes; it is not the library's code. No server: the status is
 * kept on the device and the form is a plain dialog. Answers to a request (status update, form
 * load) are posted on the main looper; the form's opened/closed events come from the dialog.
 */
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * The consent status of this device, kept in the stand-in's own preferences file. UNKNOWN until
 * a status is set.
 */
public class ConsentInformation {

    private static final String PREF_NAME = "consent_stand_in";
    private static final String KEY_STATUS = "consent_status";

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /**
     * Reports the stored status through onConsentInfoUpdated, posted on the main looper.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        final ConsentStatus status = ConsentStatus.valueOf(preferences.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentInfoUpdated(status);
            }
        });
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString(KEY_STATUS, consentStatus.name()).apply();
    }

    /**
     * Without a server the request's location is unknown, so this is always true.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
