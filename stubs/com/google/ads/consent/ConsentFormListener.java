/*
 * Stand-in for the Google Mobile Ads Consent SDK (com.google.ads.consent), written for this
 * project from the calls the app makes; it is not the library's code. No server: the status is
 * kept on the device and the form is a plain dialog. Answers to a request (status update, form
 * load) are posted on the main looper; the form's opened/closed events come from the dialog.
 */
package com.google.ads.consent;

/**
 * Receives the consent form's events. Every callback does nothing unless overridden.
 */
public abstract class ConsentFormListener {

    public void onConsentFormLoaded() {
    }

    public void onConsentFormOpened() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }
}
