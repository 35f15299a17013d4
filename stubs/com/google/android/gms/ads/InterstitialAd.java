/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
 * from the calls the app makes; it is not the library's code. No network: an ad never fills.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. A load is accepted but never fills, so isLoaded() stays false and there is
 * never anything to show.
 */
public final class InterstitialAd {

    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        // no network: the request is never answered with an ad
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Shows the loaded ad. Nothing ever loads here, so nothing is shown.
     */
    public void show() {
    }
}
