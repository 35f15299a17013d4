/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
 * from the calls the app makes; it is not the library's code. No network: an ad never fills.
 */
package com.google.android.gms.ads;

/**
 * Receives an ad's events. Every callback does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    /**
     * @param errorCode why no ad came; this stand-in always reports no fill
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
