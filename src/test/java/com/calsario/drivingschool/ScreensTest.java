/*
 * Checks the smaller screens under Robolectric. These are the ads consent settings, the
 * information text, the about screen and the contact form. The contact form checks cover its email
 * intent, its field errors and the toast shown when no email app exists. The contactForm helper
 * fills and submits a fresh form for each case. The resulting intent or field error is then read
 * through the activity's shadow.
 */
package com.calsario.drivingschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.calsario.drivingschool.GDPR.ConsentSettingsActivity;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.Information.ActivityInformation;
import com.calsario.drivingschool.Menu.AboutActivity;
import com.calsario.drivingschool.Menu.ContactUsActivity;
import com.google.ads.consent.ConsentStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Application instance from the Robolectric runtime; used for strings and for reading back
     * stored consent.
     */
    private Application app;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Opens the consent form and clicks the given dialog button. The main looper is idled after
     * each click so the dialog can appear, and later be dismissed. The status is then read back
     * through StartTest.storedConsent, so the result reflects what was stored, not just what the
     * dialog showed.
     */
    private ConsentStatus choose(ConsentSettingsActivity settings, int button) {
        settings.findViewById(R.id.adsConsentBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        form.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());

        return StartTest.storedConsent(app);
    }

    @Test
    public void consentSettingsStoresTheChosenStatus() {
        ConsentSettingsActivity settings = Robolectric.buildActivity(ConsentSettingsActivity.class).setup().get();

        // The same settings screen is used twice, so the second choice must replace the first:
        // positive stores PERSONALIZED, negative stores NON_PERSONALIZED.
        assertEquals(ConsentStatus.PERSONALIZED, choose(settings, AlertDialog.BUTTON_POSITIVE));
        assertEquals(ConsentStatus.NON_PERSONALIZED, choose(settings, AlertDialog.BUTTON_NEGATIVE));
    }

    @Test
    public void informationShowsItsText() {
        ActivityInformation information = Robolectric.buildActivity(ActivityInformation.class).setup().get();

        assertEquals(app.getString(R.string.information_text),
                ((TextView) information.findViewById(R.id.txtInformation)).getText().toString());
    }

    @Test
    public void aboutShowsNameAndVersionAndLeadsToContactForm() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertEquals(app.getString(R.string.app_name),
                ((TextView) about.findViewById(R.id.appNameTV)).getText().toString());
        // The version shown must be the build's VERSION_NAME.
        assertEquals(BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.versionTV)).getText().toString());
        about.findViewById(R.id.contactUsBtn).performClick();
        assertEquals(ContactUsActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a fresh form for each case, so errors from one case cannot carry into the next. It
     * fills the three fields, taps send and returns the activity for inspection.
     */
    private ContactUsActivity contactForm(String name, String email, String message) {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        ((EditText) contact.findViewById(R.id.fullNameET)).setText(name);
        ((EditText) contact.findViewById(R.id.emailET)).setText(email);
        ((EditText) contact.findViewById(R.id.howWeCanHelpYouET)).setText(message);
        contact.findViewById(R.id.sendBtn).performClick();
        return contact;
    }

    @Test
    public void contactFormSendsNameAndMessageByEmail() {
        Intent sent = shadowOf(contactForm("سمير", "samir@example.com", "سؤال عن الامتحان"))
                .getNextStartedActivity();

        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals(Uri.parse("mailto:" + Utility.EMAIL), sent.getData());
        // The subject is the app name, and the body is the name, a newline and the message. The
        // sender's email address goes into neither.
        assertEquals(app.getString(R.string.app_name), sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("سمير\nسؤال عن الامتحان", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    private void assertRejected(ContactUsActivity contact, int field, int error) {
        // getError returns a CharSequence, so it is turned into a String before comparing. A
        // missing error becomes "null" and fails the comparison.
        assertEquals(app.getString(error), String.valueOf(((EditText) contact.findViewById(field)).getError()));
        assertNull(shadowOf(contact).getNextStartedActivity());
    }

    @Test
    public void contactFormErrorsStartNothing() {
        // A name of only spaces is rejected like an empty one, as is a message of a single space.
        // "samir@" passes the empty check but fails the format check.
        assertRejected(contactForm("  ", "samir@example.com", "سؤال"), R.id.fullNameET, R.string.full_name);
        assertRejected(contactForm("سمير", "", "سؤال"), R.id.emailET, R.string.email);
        assertRejected(contactForm("سمير", "samir@", "سؤال"), R.id.emailET, R.string.email_not_valid);
        assertRejected(contactForm("سمير", "samir@example.com", " "), R.id.howWeCanHelpYouET,
                R.string.how_can_we_help_you);
    }

    @Test
    public void contactFormWithoutEmailAppGivesToast() {
        // When nothing resolves an intent, startActivity now throws ActivityNotFoundException.
        // With no email app registered, the form catches this case and shows a toast instead of
        // starting anything.
        shadowOf(app).checkActivities(true);

        ContactUsActivity contact = contactForm("سمير", "samir@example.com", "سؤال");

        assertNull(shadowOf(contact).getNextStartedActivity());
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast());
    }
}
