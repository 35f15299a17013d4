/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
 * from the calls the app makes; it is not the library's code. No network: an ad never fills.
 */
package com.google.android.gms.ads;

/**
 * A request for an ad. Carries nothing here.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
