/*
 * Serves as the app's main menu: it greets the user, sends taps on each tile to a feature screen,
 * and opens Play Store pages or a share dialog. onCreate first counts launches in shared
 * preferences and may show a rate prompt. It then binds views through intId and attaches one click
 * listener per tile. The share tile stores its text in the message field before sharePopUp opens a
 * dialog. Each icon in that dialog hands message to one sender method, which targets a specific
 * app and falls back to a browser URL or a toast.
 */
package com.calsario.drivingschool.Menu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ShareCompat;

import com.google.ads.consent.ConsentInformation;
import com.calsario.drivingschool.GDPR.ConsentSettingsActivity;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.Contance;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.Information.ActivityInformation;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.SelectionSeries.ActivitySelectionSeries;
import com.calsario.drivingschool.SignInformation.ActivitySignInformation;
import com.calsario.drivingschool.Youtube.ActivityYoutube;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class Activity_Menu extends BaseActivity {
    Context ctxMenu;
    /**
     * Refers to this activity and is passed as the Context for the "not installed" toasts.
     */
    Activity_Menu TAG = Activity_Menu.this;
    RelativeLayout linSeriesExamTest, linSignInformation, linYoutubeVideo, linInfo, linShare, linAbout;
    String message;
    TextView title;
    /**
     * Preference keys: TOTAL_OPENED holds a launch counter and NEVER_SHOW_FLAG records that the
     * user tapped the rate button.
     */
    private String TOTAL_OPENED = "total_opened";
    private String NEVER_SHOW_FLAG = "never_show_flag";
    private String DEVELOPER_URL = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_new);

        ctxMenu = Activity_Menu.this;
        getSupportActionBar().hide();

        // The counter only grows while it is 0 or 1. Launch one stores 1 and launch two stores 2;
        // from the third launch on, total > 1 and the rate prompt is shown instead.
        int total = SharedPrefManager.getSharedPref(this).getInt(TOTAL_OPENED, 0); // 0 is default value
        if (total > 1) {
            boolean isNeverShowAgain = SharedPrefManager.getSharedPref(this).getBoolean(NEVER_SHOW_FLAG, false);
            // The flag is set only by the rate button, so closing the prompt with its close icon
            // leaves it to appear again on every later launch.
            if (!isNeverShowAgain) {
                // Avoids building a dialog for an activity that is already finishing. ctxMenu is
                // assigned above, so ratePopUp gets a valid context.
                if (!Activity_Menu.this.isFinishing()) {
                    this.ratePopUp();
                }
            }
        } else {
            SharedPrefManager.getSharedPref(this).edit().putInt(TOTAL_OPENED, total + 1).apply();
        }
        // Must run before the listeners below are attached, because it fills the tile fields they
        // use.
        intId();
        linSeriesExamTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctxMenu, ActivitySelectionSeries.class);
                startActivity(intent);
            }
        });

        linSignInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctxMenu, ActivitySignInformation.class);
                startActivity(intent);
            }
        });

        linInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctxMenu, ActivityInformation.class);
                startActivity(intent);
            }
        });

        linShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in a field because the sharePopUp listeners read message when an icon is
                // tapped.
                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n https://play.google.com/store/apps/details?id=com.example.drivingschool";
                sharePopUp();
            }
        });

        linAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctxMenu, AboutActivity.class);
                startActivity(intent);
            }
        });

        linYoutubeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctxMenu, ActivityYoutube.class);
                startActivity(intent);
            }
        });

        // The GDPR entry is made visible and clickable only when the consent library reports a
        // location in the EEA or an unknown location. Otherwise it keeps the visibility set in the
        // layout.
        if (ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown()) {
            findViewById(R.id.gdprInfo).setVisibility(View.VISIBLE);

            findViewById(R.id.gdprInfo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Activity_Menu.this, ConsentSettingsActivity.class));
                }
            });
        }

        findViewById(R.id.developerLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no activity can handle the URL, startActivity throws, and the catch turns
                // that into a toast instead of a crash.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DEVELOPER_URL)));
                } catch (Exception e) {
                    Toast.makeText(Activity_Menu.this, R.string.google_play_not_installed, Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.rateUsLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                    Toast.makeText(Activity_Menu.this, R.string.google_play_not_installed, Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.homeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Looks up the menu tiles and the title. It needs ctxMenu to be set first, because it reads
     * the saved user name through it.
     */
    public void intId() {
        linSeriesExamTest = (RelativeLayout) findViewById(R.id.linSeriesExamTest);
        linSignInformation = (RelativeLayout) findViewById(R.id.linSignInformation);
        linInfo = (RelativeLayout) findViewById(R.id.linInfo);
        linShare = (RelativeLayout) findViewById(R.id.linShare);
        linAbout = (RelativeLayout) findViewById(R.id.linAbout);
        linYoutubeVideo = (RelativeLayout) findViewById(R.id.linYoutubeVideo);
        title = (TextView) findViewById(R.id.title);
        // A non-blank saved user name is put into the greeting; otherwise the title gets a fixed
        // text.
        if (!Utility.isStringNullOrBlank(Utility.getSharedPreferences(ctxMenu, Contance.USER_NAME)))
            title.setText("مرحبا بك يا " + Utility.getSharedPreferences(ctxMenu, Contance.USER_NAME));
        else
            title.setText("TITlE HERE");
    }

    /**
     * Builds a share dialog with one icon per channel. Each icon sends the current message field
     * through its sender method and then dismisses the dialog. The close icon only dismisses it.
     */
    public void sharePopUp() {
        final Dialog dialog = new Dialog(ctxMenu);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.activity_share_pop_up);
        dialog.setCancelable(true);
        ImageView imgFb = (ImageView) dialog.findViewById(R.id.imgFb);
        ImageView imgTwitter = (ImageView) dialog.findViewById(R.id.imgTwitter);
        ImageView imgInstagram = (ImageView) dialog.findViewById(R.id.imgInstagram);
        ImageView imgWatsUp = (ImageView) dialog.findViewById(R.id.imgWatsUp);
        ImageView imgGooglePlus = (ImageView) dialog.findViewById(R.id.imgGooglePlus);
        ImageView imgMessage = (ImageView) dialog.findViewById(R.id.imgMessage);
        ImageView deleteShare = (ImageView) dialog.findViewById(R.id.deleteShare);

        imgFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                facebookAppShare(message);
                dialog.dismiss();
            }
        });

        imgWatsUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wattsAppShare(message);
                dialog.dismiss();
            }
        });
        imgTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twitterAppShare(message);
                dialog.dismiss();
            }
        });
        imgInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instagramAppShare(message);
                dialog.dismiss();
            }
        });

        imgGooglePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                googlePlus(message);
                dialog.dismiss();
            }
        });
        deleteShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        imgMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageData(message);
                dialog.dismiss();
            }
        });

        dialog.show();
        // The window is sized after show() so the dialog spans the screen width and fits its
        // content in height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Asks the package manager for every activity that accepts a plain-text ACTION_SEND and
     * targets the first one from the Facebook or Facebook Lite packages.
     */
    private void facebookAppShare(String message) {

        boolean facebookAppFound = false;
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, message);
        share.setType("text/plain");

        List<ResolveInfo> matches = getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : matches) {
            // Prefix matching on the package name means any package name that begins with these
            // strings also counts as a match.
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")
                    || info.activityInfo.packageName.startsWith("com.facebook.lite")) {
                share.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                facebookAppFound = true;
                break;
            }
        }
        // When no Facebook activity matched, the URL-encoded text is opened as a sharer web link,
        // and a toast tells the user the app was not found.
        if (facebookAppFound) {
            startActivity(share);
        } else {
            Intent i = new Intent();
            i.putExtra(Intent.EXTRA_TEXT, message);
            i.setAction(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://m.facebook.com/sharer.php?u=" + this.urlEncode(message)));
            startActivity(i);
            Toast.makeText(this, "facebook app isn't found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Limits the send intent to the WhatsApp package with setPackage. If that app is missing,
     * startActivity throws ActivityNotFoundException and a toast is shown.
     */
    private void wattsAppShare(String message) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            startActivity(whatsappIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            ex.printStackTrace();
            Toast.makeText(TAG, "WhatsApp in not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when getPackageInfo finds the given package name; NameNotFoundException
     * yields false.
     */
    private boolean whatsappInstalledOrNot(String url) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Works like facebookAppShare but matches the Twitter package. Otherwise it falls back to a
     * tweet-intent web link with the URL-encoded text.
     */
    private void twitterAppShare(String message) {
        boolean twitterAppFound = false;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, message);
        share.setType("text/plain");

        List<ResolveInfo> matches = getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.startsWith("com.twitter.android")) {
                share.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                twitterAppFound = true;
                break;
            }
        }
        if (twitterAppFound) {
            startActivity(share);
        } else {
            Intent i = new Intent();
            i.putExtra(Intent.EXTRA_TEXT, message);
            i.setAction(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + urlEncode(message)));
            startActivity(i);
            Toast.makeText(this, "Twitter app isn't found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * URL-encodes s as UTF-8 for use in a query string, for example a space becomes "+" and "\n"
     * becomes "%0A". If the encoding were rejected, it logs the error and returns an empty string.
     */
    private String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("UTF8should supported", "" + e);
            return "";
        }
    }


    /**
     * Same pattern as wattsAppShare, with the intent limited to the Instagram package.
     */
    private void instagramAppShare(String message) {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        whatsappIntent.setPackage("com.instagram.android");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            startActivity(whatsappIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            ex.printStackTrace();
            Toast.makeText(TAG, "Instagram is not installed", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Uses ShareCompat to build the plain-text send intent, then limits it to the Google+ package.
     * A missing app is reported with a toast.
     */
    private void googlePlus(String message) {

        Intent shareIntent = ShareCompat.IntentBuilder.from(this)
                .setText(message)
                .setType("text/plain")
                .getIntent()
                .setPackage("com.google.android.apps.plus");

        try {
            startActivity(shareIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            ex.printStackTrace();
            Toast.makeText(TAG, "Google+ is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens an SMS composer through a "smsto:" URI with no recipient and puts the text in the
     * "sms_body" extra.
     */
    private void messageData(String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("sms_body", message);
        // Starts the composer only when some activity resolves the intent. Otherwise the tap does
        // nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Shows a rate prompt. Closing it only dismisses it, while the rate button sets the never-show
     * flag and then opens the Play Store page.
     */
    public void ratePopUp() {
        final Dialog dialog = new Dialog(ctxMenu);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.activity_rate_popup_main);
        dialog.setCancelable(true);

        dialog.findViewById(R.id.deleteRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.rateButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the store is launched, so the prompt stays suppressed
                // even if the store cannot be opened.
                SharedPrefManager.getSharedPref(Activity_Menu.this).edit().putBoolean(NEVER_SHOW_FLAG, true).apply();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                    Toast.makeText(Activity_Menu.this, R.string.google_play_not_installed, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called only on the back path after the default handling; the home tile's finish() does
        // not reach it.
        LayerRev.markNull();
    }
}
