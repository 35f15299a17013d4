/*
 * Stand-in for the Google Mobile Ads Consent SDK (com.google.ads.consent), written for this
 * project from the calls the app makes; it is not the library's code. No server: the status is
 * kept on the device and the form is a plain dialog. Answers to a request (status update, form
 * load) are posted on the main looper; the form's opened/closed events come from the dialog.
 */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
