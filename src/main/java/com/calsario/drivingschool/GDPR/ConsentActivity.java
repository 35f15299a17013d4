/*
 * Gate screen shown before the start screen. It settles the ad consent status once and then hands
 * off to ActivityGetStart. onCreate reads a stored boolean flag, and if it is unset,
 * checkForConsent asks the consent SDK for the user's status. Known statuses are recorded
 * directly, while an unknown status inside the EEA or at an unknown location loads and shows the
 * consent form through requestConsent. Every path, success or failure, ends in gotoMainActivity,
 * and the form field is shared between requestConsent and showForm.
 */
package com.calsario.drivingschool.GDPR;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.calsario.drivingschool.GetStart.ActivityGetStart;
import com.calsario.drivingschool.Helper.Sahayak;
import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.R;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentActivity extends AppCompatActivity {

    /**
     * Built in requestConsent and read by showForm once the form's loaded callback fires; null
     * until then.
     */
    private ConsentForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consent_screen);

        // getSupportActionBar can return null when the theme has no action bar, so it is checked
        // before hiding.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // A true flag means an earlier run already settled consent, so the network request is
        // skipped; the default false forces the check on first launch.
        if(!SharedPrefManager.getSharedPref(this).getBoolean(Sahayak.CONSENT_CHECK, false))
            checkForConsent();
        else gotoMainActivity();

    }

    private void checkForConsent() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // The request takes an array of publisher IDs, and only one is passed here.
        String[] publisherIds = {Utility.PUBLISHER_ID};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                switch (consentStatus) {
                    case PERSONALIZED:
                        // The flag is stored before navigating so the next launch goes straight to
                        // the start screen.
                        SharedPrefManager.getSharedPref(ConsentActivity.this).edit().putBoolean(Sahayak.CONSENT_CHECK, true).apply();
                        showPersonalizedAds();
                        gotoMainActivity();
                        break;

                    case NON_PERSONALIZED:
                        SharedPrefManager.getSharedPref(ConsentActivity.this).edit().putBoolean(Sahayak.CONSENT_CHECK, true).apply();
                        showNonPersonalizedAds();
                        gotoMainActivity();
                        break;

                    case UNKNOWN:
                        // Only users in the EEA, or whose location could not be determined, see
                        // the form; everyone else is set to personalized without being asked.
                        if (ConsentInformation.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                            requestConsent();
                        } else {
                            SharedPrefManager.getSharedPref(ConsentActivity.this).edit().putBoolean(Sahayak.CONSENT_CHECK, true).apply();
                            showPersonalizedAds();
                            gotoMainActivity();
                        }
                        break;

                    // This branch sets personalized ads but does not store the consent flag, so
                    // the check runs again on the next launch.
                    default:
                        showPersonalizedAds();
                        gotoMainActivity();
                        break;
                }

            }

            // On failure nothing is stored or set, so the flag stays false and the request repeats
            // on the next launch.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                gotoMainActivity();
            }
        });
    }

    /**
     * finish removes this screen from the back stack, so Back from the start screen does not
     * return here.
     */
    private void gotoMainActivity() {
        startActivity(new Intent(ConsentActivity.this, ActivityGetStart.class));
        finish();
    }

    private void requestConsent() {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(Utility.PRIVACY_POLICY);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Both personalized and non-personalized options are offered. Navigation is driven from
        // the listener because load() returns before the form is ready.
        form = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Ad provider consent form loaded successfully.
                        if(!showForm()){
                            showPersonalizedAds();
                            gotoMainActivity();
                        }
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Ad provider consent form opened.
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus,
                                                    Boolean userPrefersAdFree) {
                        // Any close of the form, whatever the choice, counts as settled consent
                        // for later launches.
                        SharedPrefManager.getSharedPref(ConsentActivity.this).edit().putBoolean(Sahayak.CONSENT_CHECK, true).apply();

                        // When the user prefers ad-free, no status is set here, but navigation
                        // still happens.
                        if (!userPrefersAdFree) {
                            switch (consentStatus) {
                                case PERSONALIZED:
                                    showPersonalizedAds();
                                    break;
                                case NON_PERSONALIZED:
                                    showNonPersonalizedAds();
                                    break;
                                // An unknown result after the form closes falls back to
                                // non-personalized ads.
                                case UNKNOWN:
                                    showNonPersonalizedAds();
                                    break;
                            }
                        }
                        gotoMainActivity();
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // A form error leaves the flag unstored, so the form is tried again next
                        // launch, while this run proceeds with personalized ads.
                        showPersonalizedAds();
                        gotoMainActivity();
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        form.load();

    }

    /**
     * Writes the status into the SDK's shared ConsentInformation instance for this context.
     */
    private void showPersonalizedAds() {

        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
    }

    private void showNonPersonalizedAds() {

        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
    }

    /**
     * @return true if the ad provider consent form exists, else false.
     */
    private boolean showForm() {
        if (form == null) {
            return false;
        } else {
            // The form is not shown on a finishing activity, but true is still returned so the
            // caller skips its fallback.
            if (!isFinishing()) {
                form.show();
            }
            return true;
        }
    }
}
