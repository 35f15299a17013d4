/*
 * Checks the road-sign screens under Robolectric. A category grid opens a sign grid with the
 * category's name and position. A sign opens a popup with its image and caption, and the back
 * controls restart the earlier screens as a new task. The screen's share popup is tested against a
 * package manager that is set up per test. Without the app, Facebook and Twitter fall back to a
 * web link and the other targets only toast. The SMS composer starts only once one is registered.
 * Helpers tap grid cells, open the share popup and read drawable resource ids through Robolectric
 * shadows.
 */
package com.calsario.drivingschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.SignInformation.ActivitySignInfoSelection;
import com.calsario.drivingschool.SignInformation.ActivitySignInformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class SignInformationTest {

    /**
     * Text every share target is expected to carry, URL-encoded for the web links.
     */
    private static final String MESSAGE =
            "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n com.example.drivingschool.app";
    /**
     * Caption arrays for the seven categories, in grid order.
     */
    private static final int[] CAPTIONS = {R.array.menu2_1, R.array.menu2_2, R.array.menu2_3,
            R.array.menu2_4, R.array.menu2_5, R.array.menu2_6, R.array.menu2_7};
    /**
     * Expected sign counts, parallel to CAPTIONS: for example the second category has 29 signs, so
     * position 28 is its last.
     */
    private static final int[] SIGNS = {9, 29, 48, 12, 46, 7, 23};

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @Test
    public void categoryOpensItsSignsAndASignOpensItsPopup() {
        ActivitySignInformation categories =
                Robolectric.buildActivity(ActivitySignInformation.class).setup().get();
        String name = res.getStringArray(R.array.menu2)[1];
        // Position 1 is the second category; its cell shows name menu2[1] and the signtwo image.
        View cell = tap(categories.findViewById(R.id.popoulat_category_list), 1);
        assertEquals(name, ((TextView) cell.findViewById(R.id.txtSignName)).getText().toString());
        assertEquals(R.drawable.signtwo, resId(cell.findViewById(R.id.imgSigns)));
        Intent opened = shadowOf(categories).getNextStartedActivity();
        assertEquals(ActivitySignInfoSelection.class.getName(), opened.getComponent().getClassName());
        assertEquals(name, opened.getStringExtra("strName"));
        // The -1 default makes a missing "pos" extra fail instead of passing as 0.
        assertEquals(1, opened.getIntExtra("pos", -1));

        ActivitySignInfoSelection signs =
                Robolectric.buildActivity(ActivitySignInfoSelection.class, opened).setup().get();
        assertEquals(name, ((TextView) signs.findViewById(R.id.txtRelatedSign)).getText().toString());
        String[] captions = res.getStringArray(R.array.menu2_2);
        GridView grid = signs.findViewById(R.id.grid_related_list);

        // The first sign of the second category shows imgnineteen, and its popup shows the same
        // image with caption 0.
        assertEquals(R.drawable.imgnineteen, resId(tap(grid, 0).findViewById(R.id.imgSigns)));
        Dialog first = assertPopup(R.drawable.imgnineteen, captions[0]);
        // The delete control closes the popup.
        first.findViewById(R.id.delete).performClick();
        assertFalse(first.isShowing());

        assertEquals(R.drawable.imgfourteen, resId(tap(grid, 28).findViewById(R.id.imgSigns)));
        Dialog last = assertPopup(R.drawable.imgfourteen, captions[28]);
        // Tapping the popup's own image also closes it.
        last.findViewById(R.id.imgPOP).performClick();
        assertFalse(last.isShowing());

        signs.findViewById(R.id.imgBack).performClick();
        // Back from the signs restarts the category screen, and back from there restarts the menu.
        // Both use exactly NEW_TASK and CLEAR_TASK.
        assertStarted(signs, ActivitySignInformation.class);
        categories.findViewById(R.id.imgBack).performClick();
        assertStarted(categories, Activity_Menu.class);
    }

    @Test
    public void everyCategoryOpensWithACaptionForEachSign() {
        ActivitySignInformation categories =
                Robolectric.buildActivity(ActivitySignInformation.class).setup().get();
        GridView grid = categories.findViewById(R.id.popoulat_category_list);
        assertEquals(7, grid.getAdapter().getCount());
        for (int i = 0; i < 7; i++) {
            tap(grid, i);
            Intent opened = shadowOf(categories).getNextStartedActivity();
            assertEquals(res.getStringArray(R.array.menu2)[i], opened.getStringExtra("strName"));
            assertEquals(i, opened.getIntExtra("pos", -1));
            ActivitySignInfoSelection signs =
                    Robolectric.buildActivity(ActivitySignInfoSelection.class, opened).setup().get();
            GridView signGrid = signs.findViewById(R.id.grid_related_list);
            assertEquals(SIGNS[i], signGrid.getAdapter().getCount());
            // A category's sign count must equal its caption count, so every sign has a caption.
            assertEquals(SIGNS[i], res.getStringArray(CAPTIONS[i]).length);
        }
    }

    @Test
    public void shareFallsBackToTheWebOrTellsTheAppIsMissing() throws Exception {
        // Starting an intent that nothing resolves now throws. A browser is then registered for
        // http and https views, so only the web fallbacks can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        ActivitySignInfoSelection signs = openSigns();

        Intent facebook = share(signs, R.id.imgFb);
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        // Without the Facebook app, the share falls back to the mobile sharer URL with the encoded
        // message and still toasts that the app is missing.
        assertEquals("http://m.facebook.com/sharer.php?u=" + URLEncoder.encode(MESSAGE, "UTF-8"),
                facebook.getDataString());
        assertEquals("facebook app isn't found", ShadowToast.getTextOfLatestToast());

        Intent twitter = share(signs, R.id.imgTwitter);
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("https://twitter.com/intent/tweet?text=" + URLEncoder.encode(MESSAGE, "UTF-8"),
                twitter.getDataString());
        assertEquals("Twitter app isn't found", ShadowToast.getTextOfLatestToast());

        // WhatsApp, Instagram and Google+ have no web fallback: nothing starts and only a toast
        // appears.
        assertNull(share(signs, R.id.imgWatsUp));
        assertEquals("WhatsApp in not installed", ShadowToast.getTextOfLatestToast());
        assertNull(share(signs, R.id.imgInstagram));
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(share(signs, R.id.imgGooglePlus));
        assertEquals("Google+ is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messageOpensTheSmsComposerOnlyWhenOneIsThere() {
        ActivitySignInfoSelection signs = openSigns();
        // With no SMS composer registered, nothing is started.
        assertNull(share(signs, R.id.imgMessage));

        ResolveInfo composer = new ResolveInfo();
        composer.activityInfo = new ActivityInfo();
        composer.activityInfo.packageName = "org.example.sms";
        composer.activityInfo.name = "org.example.sms.Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")), composer);
        Intent sms = share(signs, R.id.imgMessage);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertEquals(MESSAGE, sms.getStringExtra("sms_body"));
    }

    private ActivitySignInfoSelection openSigns() {
        // Opens the first category directly, as its grid cell would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySignInfoSelection.class)
                .putExtra("strName", res.getStringArray(R.array.menu2)[0])
                .putExtra("pos", 0);
        return Robolectric.buildActivity(ActivitySignInfoSelection.class, intent).setup().get();
    }

    /** Taps the share icon in a fresh share popup; returns what was started, or null. */
    private Intent share(ActivitySignInfoSelection signs, int target) {
        // Each call opens a new share popup. Fetching the started intent removes it, so each call
        // returns only what its own tap started.
        signs.findViewById(R.id.imgRefresh).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(target).performClick();
        assertFalse(popup.isShowing());
        return shadowOf(signs).getNextStartedActivity();
    }

    private static View tap(GridView grid, int position) {
        // A real cell view is built first and passed to the click, so listeners that read the
        // clicked view get the actual cell, which is also returned for inspection.
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, position);
        return cell;
    }

    private static Dialog assertPopup(int image, String caption) {
        Dialog popup = ShadowDialog.getLatestDialog();
        // Reads the popup's image and caption; the caller compares them with the tapped sign.
        assertEquals(image, resId(popup.findViewById(R.id.imgSignss)));
        assertEquals(caption, ((TextView) popup.findViewById(R.id.txtviewSigns)).getText().toString());
        return popup;
    }

    private static int resId(View image) {
        // The drawable's shadow gives the resource id the image was loaded from.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static void assertStarted(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Flags are compared exactly, so any extra flag fails.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }
}
