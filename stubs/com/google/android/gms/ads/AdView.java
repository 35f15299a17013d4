/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
 * from the calls the app makes; it is not the library's code. No network: an ad never fills.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner slot. It stays empty (and, with wrap_content, takes no room): every load reports
 * onAdFailedToLoad to the listener, posted on the main looper, so a listener set right after
 * loadAd still hears it.
 */
public class AdView extends FrameLayout {

    /** Error code passed to onAdFailedToLoad: the request was answered with no ad. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
