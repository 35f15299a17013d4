/*
 * Drives the app's opening screens under Robolectric: the consent gate, the get-started screen and
 * the name screen. Consent answers, form loads and ad callbacks are posted on the main looper, so
 * each test runs idle() before checking their effects. Preferences written through the application
 * context carry over between launches within one test, and the second-launch check depends on
 * that. Each call to getNextStartedActivity takes the next queued intent, so consecutive checks
 * each see a separate start.
 */
package com.calsario.drivingschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.calsario.drivingschool.GDPR.ConsentActivity;
import com.calsario.drivingschool.GetStart.ActivityGetStart;
import com.calsario.drivingschool.GetStart.ActivityUsername;
import com.calsario.drivingschool.Helper.Contance;
import com.calsario.drivingschool.Helper.Sahayak;
import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** Launch gate, get-started and name screens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The application context reaches the same preferences the activities write, so the tests can
     * read the saved consent flag and user name straight from it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Gives every data source a 300 ms duration and no preparation delay, so any MediaPlayer
        // the screens create can be prepared and started without registering each sound.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /**
     * Runs every task queued on the main looper, which is where the consent status answer, the
     * form load and the ad failure callbacks arrive.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The consent status the stand-in reports as stored on the device. */
    static ConsentStatus storedConsent(Context context) {
        // The listener is an anonymous class, so a final holder carries the answer out of it; it
        // stays null if the posted answer never runs or the failure callback fires.
        AtomicReference<ConsentStatus> status = new AtomicReference<>();
        ConsentInformation.getInstance(context).requestConsentInfoUpdate(new String[]{Utility.PUBLISHER_ID},
                new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        status.set(consentStatus);
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String errorDescription) {
                    }
                });
        // The status is delivered by a posted task, so without this the reference would still be
        // empty when read.
        idle();
        return status.get();
    }

    @Test
    public void firstLaunchAsksConsentOnceThenLaterLaunchesGoStraightOn() {
        ConsentActivity first = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        idle();
        // With nothing stored the status reads UNKNOWN, so the form must be showing and no screen
        // may have been started yet.
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertNull(shadowOf(first).getNextStartedActivity());

        // The negative button is the non-personalized choice, so the stored status checked below
        // must be NON_PERSONALIZED.
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(SharedPrefManager.getSharedPref(context).getBoolean(Sahayak.CONSENT_CHECK, false));
        assertEquals(ConsentStatus.NON_PERSONALIZED, storedConsent(context));
        assertEquals(ActivityGetStart.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Counts the dialogs shown so far, so the second launch passes only if it adds no new
        // form.
        int dialogs = ShadowDialog.getShownDialogs().size();
        ConsentActivity second = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(ActivityGetStart.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settledStatusWithoutTheFlagSkipsTheFormAndSetsTheFlag() {
        // Stores a decided status while the consent flag is still unset, to check that the flag
        // gets written even when the form is skipped.
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
        ConsentActivity activity = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertTrue(SharedPrefManager.getSharedPref(context).getBoolean(Sahayak.CONSENT_CHECK, false));
        assertEquals(ActivityGetStart.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void getStartTapPlaysTheAlarmAndOpensNameScreenOrMenuOnceANameIsSaved() throws Exception {
        ActivityGetStart activity = Robolectric.buildActivity(ActivityGetStart.class).setup().get();
        activity.findViewById(R.id.txtGetStart).performClick();
        // The media player is a private field with no accessor, so reflection is the only way to
        // check that the tap started playback.
        java.lang.reflect.Field mp = ActivityGetStart.class.getDeclaredField("mp");
        mp.setAccessible(true);
        assertTrue(((MediaPlayer) mp.get(activity)).isPlaying());
        assertEquals(ActivityUsername.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Once a name is saved the same tap must lead to the menu instead of the name screen, and
        // the second getNextStartedActivity sees only this new start.
        Utility.setSharedPreference(context, Contance.USER_NAME, "سعيد");
        activity.findViewById(R.id.txtGetStart).performClick();
        assertEquals(Activity_Menu.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nameIsSavedAndGreetedByTheMenu() {
        ActivityUsername activity = Robolectric.buildActivity(ActivityUsername.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtName)).setText("سعيد");
        activity.findViewById(R.id.txtLetsGo).performClick();

        assertEquals("سعيد", Utility.getSharedPreferences(context, Contance.USER_NAME));
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Menu.class.getName(), menu.getComponent().getClassName());
        // The name also travels to the menu as the "username" extra, and the menu built from that
        // intent ends its title with the name.
        assertEquals("سعيد", menu.getStringExtra("username"));
        Activity_Menu started = Robolectric.buildActivity(Activity_Menu.class, menu).setup().get();
        assertTrue(((TextView) started.findViewById(R.id.title)).getText().toString().endsWith("سعيد"));
    }

    @Test
    public void blankNameGivesTheToastAndOpensNothing() {
        ActivityUsername activity = Robolectric.buildActivity(ActivityUsername.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtName)).setText("   ");
        activity.findViewById(R.id.txtLetsGo).performClick();

        assertEquals("المرجو كتابة إسمك والضغط على - إبدا الان -", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SharedPrefManager.getSharedPref(context).contains(Contance.USER_NAME));
    }
}
