/*
 * Stand-in for the Google Mobile Ads Consent SDK (com.google.ads.consent), written for this
 * project from the calls the app makes; it is not the library's code. No server: the status is
 * kept on the device and the form is a plain dialog. Answers to a request (status update, form
 * load) are posted on the main looper; the form's opened/closed events come from the dialog.
 */
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/**
 * The consent form: a dialog with a button for each option the builder enabled. A choice closes
 * it and is reported through onConsentFormClosed(choice, false). It cannot be dismissed without a
 * choice.
 */
public class ConsentForm {

    private final Context context;
    private final URL privacyUrl;
    private final ConsentFormListener listener;
    private final boolean personalizedAdsOption;
    private final boolean nonPersonalizedAdsOption;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyUrl = builder.privacyUrl;
        listener = builder.listener;
        personalizedAdsOption = builder.personalizedAdsOption;
        nonPersonalizedAdsOption = builder.nonPersonalizedAdsOption;
    }

    /**
     * Nothing to fetch: reports onConsentFormLoaded, posted on the main looper.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormLoaded();
            }
        });
    }

    public void show() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context)
                .setTitle("Ad consent")
                .setMessage("Choose how ads are shown to you.\nPrivacy policy: " + privacyUrl)
                .setCancelable(false);
        if (personalizedAdsOption) {
            dialogBuilder.setPositiveButton("Personalized ads", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onConsentFormClosed(ConsentStatus.PERSONALIZED, false);
                }
            });
        }
        if (nonPersonalizedAdsOption) {
            dialogBuilder.setNegativeButton("Non-personalized ads", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false);
                }
            });
        }
        AlertDialog dialog = dialogBuilder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                listener.onConsentFormOpened();
            }
        });
        dialog.show();
    }

    public static class Builder {

        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalizedAdsOption;
        private boolean nonPersonalizedAdsOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalizedAdsOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalizedAdsOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
