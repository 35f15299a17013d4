/*
 * Tests Activity_Menu under Robolectric: each test builds the menu, clicks its views, then checks
 * the intent the shadow recorded, the latest dialog or the latest toast. The helpers bundle these
 * steps. click returns the started intent or null. share opens the share dialog, taps one target
 * and expects the dialog closed. ratePrompt returns the latest dialog only while it shows a rate
 * button. The rate prompt depends on how often the menu was opened within one test, and its
 * never-show flag is read from SharedPrefManager's preferences.
 */
package com.calsario.drivingschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.calsario.drivingschool.GDPR.ConsentSettingsActivity;
import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.Information.ActivityInformation;
import com.calsario.drivingschool.Menu.AboutActivity;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.SelectionSeries.ActivitySelectionSeries;
import com.calsario.drivingschool.SignInformation.ActivitySignInformation;
import com.calsario.drivingschool.Youtube.ActivityYoutube;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private Application app;

    @Before
    public void setUp() {
        // Every media source is given a 300 ms length and no preparation delay, so the menu's
        // media calls have something to play in the test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        app = RuntimeEnvironment.getApplication();
    }

    private Activity_Menu openMenu() {
        // setup() runs the activity through create, start, resume and becoming visible, so a
        // dialog shown during startup already exists when this returns.
        return Robolectric.buildActivity(Activity_Menu.class).setup().get();
    }

    private Intent click(Activity_Menu menu, int id) {
        menu.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // click started; null means nothing was started.
        return shadowOf(menu).getNextStartedActivity();
    }

    private Dialog openShare(Activity_Menu menu) {
        menu.findViewById(R.id.linShare).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checking for imgFb ensures the latest dialog is the share dialog and not the rate
        // prompt.
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.imgFb));
        return dialog;
    }

    private Intent share(Activity_Menu menu, int target) {
        Dialog dialog = openShare(menu);
        dialog.findViewById(target).performClick();
        // Every target must close the dialog, whether or not it then starts anything.
        assertFalse(dialog.isShowing());
        return shadowOf(menu).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    private Dialog ratePrompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing, hidden or rate-button-less dialog gives null, so a leftover share dialog or a
        // dismissed prompt is not counted as a rate prompt.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.rateButton) != null ? dialog : null;
    }

    @Test
    public void tilesOpenTheirScreensAndHomeFinishes() {
        Activity_Menu menu = openMenu();

        assertOpens(ActivitySelectionSeries.class, click(menu, R.id.linSeriesExamTest));
        assertOpens(ActivitySignInformation.class, click(menu, R.id.linSignInformation));
        assertOpens(ActivityYoutube.class, click(menu, R.id.linYoutubeVideo));
        assertOpens(ActivityInformation.class, click(menu, R.id.linInfo));
        assertOpens(AboutActivity.class, click(menu, R.id.linAbout));
        // The consent entry must be visible here, because the click below needs it on screen.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.gdprInfo).getVisibility());
        assertOpens(ConsentSettingsActivity.class, click(menu, R.id.gdprInfo));

        // Home starts no screen and finishes the menu instead.
        assertNull(click(menu, R.id.homeLayout));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void ratePromptFromThirdOpenUntilRated() {
        openMenu();
        openMenu();
        // The first two opens show no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        openMenu();
        Dialog third = ratePrompt();
        assertNotNull(third);
        // Dismissing with deleteRate only closes the prompt, so the fourth open shows it again.
        third.findViewById(R.id.deleteRate).performClick();
        assertFalse(third.isShowing());

        Activity_Menu fourthOpen = openMenu();
        Dialog fourth = ratePrompt();
        assertNotNull(fourth);
        fourth.findViewById(R.id.rateButton).performClick();
        assertFalse(fourth.isShowing());
        // Rating opens this package's store page through a market: URI and sets the never-show
        // flag checked next.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()),
                shadowOf(fourthOpen).getNextStartedActivity().getData());
        assertTrue(SharedPrefManager.getSharedPref(app).getBoolean("never_show_flag", false));

        openMenu();
        // On the fifth open no new dialog appears: the latest is still the fourth, now hidden.
        assertSame(fourth, ShadowDialog.getLatestDialog());
        assertNull(ratePrompt());
    }

    @Test
    public void storeLinksOpenOrGiveToastWithoutStore() {
        Activity_Menu menu = openMenu();
        Intent developer = click(menu, R.id.developerLayout);
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        // The developer link uses the Play website, while Rate us uses the market: scheme.
        assertEquals("play.google.com", developer.getData().getHost());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()),
                click(menu, R.id.rateUsLayout).getData());

        // With checkActivities(true), startActivity throws for intents no activity resolves, which
        // stands for a device without a store.
        shadowOf(app).checkActivities(true);
        String noStore = app.getString(R.string.google_play_not_installed);
        assertNull(click(menu, R.id.developerLayout));
        assertEquals(noStore, ShadowToast.getTextOfLatestToast());
        // Resetting the toast proves that Rate us shows its own toast rather than the one left by
        // the developer link.
        ShadowToast.reset();
        assertNull(click(menu, R.id.rateUsLayout));
        assertEquals(noStore, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWithoutAppsFallsBackToWebSharersOrToast() {
        Activity_Menu menu = openMenu();

        // With no apps registered, Facebook falls back to the mobile web sharer, carries the
        // message both as EXTRA_TEXT and as the u query parameter, and still shows a toast.
        Intent facebook = share(menu, R.id.imgFb);
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("m.facebook.com", facebook.getData().getHost());
        String message = facebook.getStringExtra(Intent.EXTRA_TEXT);
        assertFalse(Utility.isStringNullOrBlank(message));
        assertEquals(message, facebook.getData().getQueryParameter("u"));
        assertEquals("facebook app isn't found", ShadowToast.getTextOfLatestToast());

        // Twitter falls back the same way, putting the same message in the text query parameter.
        Intent twitter = share(menu, R.id.imgTwitter);
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("twitter.com", twitter.getData().getHost());
        assertEquals(message, twitter.getData().getQueryParameter("text"));
        assertEquals("Twitter app isn't found", ShadowToast.getTextOfLatestToast());

        // Once unresolved intents fail, WhatsApp starts nothing and shows its toast.
        shadowOf(app).checkActivities(true);
        assertNull(share(menu, R.id.imgWatsUp));
        assertEquals("WhatsApp in not installed", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertNull(share(menu, R.id.imgMessage));
        // After the reset, a null toast proves that SMS fails silently.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a ResolveInfo for one named activity, used to register fake installed apps with the
     * shadow package manager.
     */
    private ResolveInfo handler(String packageName, String activity) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = activity;
        return info;
    }

    @Test
    public void shareGoesToInstalledApps() {
        ResolveInfo facebookApp = handler("com.facebook.katana", "com.facebook.katana.ShareHandler");
        // A text/plain ACTION_SEND handler in the Facebook package lets the share code find the
        // app and target its activity directly.
        shadowOf(app.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), facebookApp);
        // SMS sharing resolves an ACTION_SENDTO intent with smsto:, so a handler is registered for
        // exactly that intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")), handler("com.example.sms", "com.example.sms.Compose"));
        Activity_Menu menu = openMenu();

        Intent facebook = share(menu, R.id.imgFb);
        assertEquals(Intent.ACTION_SEND, facebook.getAction());
        assertEquals(facebookApp.activityInfo.name, facebook.getComponent().getClassName());
        String message = facebook.getStringExtra(Intent.EXTRA_TEXT);
        assertFalse(Utility.isStringNullOrBlank(message));
        // When the app is found, no toast is shown.
        assertNull(ShadowToast.getTextOfLatestToast());

        Intent sms = share(menu, R.id.imgMessage);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:"), sms.getData());
        // The SMS intent carries the same message as Facebook, under the sms_body key.
        assertEquals(message, sms.getStringExtra("sms_body"));
    }
}
