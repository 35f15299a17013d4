/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
 * from the calls the app makes; it is not the library's code. No network: an ad never fills.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Width and height of a banner, in dp.
 */
public final class AdSize {

    /** Height given to every adaptive banner. */
    private static final int BANNER_HEIGHT = 50;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * A banner of the given width (dp) for the current orientation.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT);
    }
}
