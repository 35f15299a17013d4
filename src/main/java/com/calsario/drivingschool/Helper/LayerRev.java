package com.calsario.drivingschool.Helper;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds one interstitial ad for the whole app: screens ask for a load, and later show it if it
 * has arrived.
 */
public class LayerRev {

    private static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    private static InterstitialAd interstitialAd;

    /**
     * Requests an ad unless one is already loaded. The ad keeps the application context, not the
     * caller's activity.
     */
    public static void loadInterstitialAd(Context context) {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context.getApplicationContext());
            interstitialAd.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
        }
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * @return true only when a loaded ad was shown; false when none is ready.
     */
    public static boolean showInterstitialAd(Activity activity) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            return true;
        }
        return false;
    }

    /**
     * Drops the held ad; the next load starts with a new one.
     */
    public static void markNull() {
        interstitialAd = null;
    }
}
