/*
 * Settings screen that lets the user reopen the ad consent form from a button. initUI sets up the
 * action bar with an up arrow and wires the button to requestConsent, which builds and loads the
 * form. The loaded callback shows the form through showForm, and the closed callback writes the
 * chosen status to the consent SDK. Unlike the launch-time consent screen, it neither writes the
 * stored consent flag nor navigates anywhere, so the user stays here afterwards and failures only
 * show a toast.
 */
package com.calsario.drivingschool.GDPR;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.R;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentSettingsActivity extends AppCompatActivity {

    /**
     * Replaced on each button tap, so repeated taps build and load a fresh form.
     */
    private ConsentForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_screen);

        initUI();
    }

    private void initUI() {
        // getSupportActionBar is used without a null check, so the screen's theme must provide an
        // action bar.
        getSupportActionBar().setTitle(getString(R.string.settings));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //show back button

        findViewById(R.id.adsConsentBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestConsent();
            }
        });
    }

    private void requestConsent() {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(Utility.PRIVACY_POLICY);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        form = new ConsentForm.Builder(ConsentSettingsActivity.this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Loading finishes asynchronously, so the toast is skipped if the activity
                        // is already closing.
                        if (!showForm()) {
                            if (!isFinishing())
                                Toast.makeText(ConsentSettingsActivity.this, "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onConsentFormOpened() {

                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus,
                                                    Boolean userPrefersAdFree) {

                        // Choosing ad-free leaves the previously set status in place.
                        if (!userPrefersAdFree) {
                            switch (consentStatus) {
                                case PERSONALIZED:
                                    showPersonalizedAds();
                                    break;
                                case NON_PERSONALIZED:
                                    showNonPersonalizedAds();
                                    break;
                                // An unknown status after closing is treated as non-personalized.
                                case UNKNOWN:
                                    showNonPersonalizedAds();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Only a message is shown: the status is left unchanged and the user can
                        // tap the button again.
                        Toast.makeText(ConsentSettingsActivity.this, "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show();
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        form.load();

    }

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
            if (!isFinishing()) {
                form.show();
            }
            return true;
        }
    }

    /**
     * Any selected item, including the up arrow enabled in initUI, is handled as Back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
