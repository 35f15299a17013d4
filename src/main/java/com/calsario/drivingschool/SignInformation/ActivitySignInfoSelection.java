/*
 * Shows one category of sign images in a grid, chosen by the integer extra "pos", with the
 * category title taken from the "strName" extra. onCreate fills SignImgArr with drawable ids and
 * data with the matching string array, hands the images to the grid adapter, and opens a popup
 * with the image and its text when a cell is tapped. The share button stores a fixed text in the
 * message field and opens a second popup whose icons pass that text to one of the private share
 * helpers. Each helper builds an Intent, either aimed at one app package or falling back to a web
 * page or the SMS composer.
 */
package com.calsario.drivingschool.SignInformation;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ShareCompat;

import com.calsario.drivingschool.Adapter.AdapterGridSignInfoSelection;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity keeps all its state in instance fields because the anonymous click listeners
 * created in onCreate read them later, at tap time, rather than when they are built.
 */
public class ActivitySignInfoSelection extends BaseActivity {

    /**
     * Self reference used as the Context for the Toast calls inside the share helpers, where a
     * plain "this" would still mean the activity because those helpers are not inside anonymous
     * classes.
     */
    ActivitySignInfoSelection TAG=this;

    /**
     * Set to the activity in onCreate and passed both to the grid adapter and to each Dialog, so
     * it must be assigned before either is built.
     */
    Context ctxSelecSignInfo;
    LinearLayout imgBack;
    GridView grid_related_list;
    TextView txtRelatedSign;
    /**
     * sText is the title read from the launching Intent, while message is the share text, written
     * by the share button and read by every share icon listener inside sharePopUp.
     */
    String sText,message;
    String[] ArraySeries;
    /**
     * List form of ArraySeries; the popup reads its text from here by grid position, so entry i
     * must describe the drawable at index i of SignImgArr.
     */
    ArrayList<String> data;
    /**
     * Category index from the launching Intent; only 0 to 6 are handled, and any other value
     * leaves both lists unfilled.
     */
    int pos = 0;
    ImageView imgRefresh;
    /**
     * Drawable resource ids in display order; the adapter receives this same list, so its order
     * decides both the grid order and which text the popup pairs with each image.
     */
    ArrayList<Integer> SignImgArr = new ArrayList<Integer>();
    ArrayList<Integer> SignText = new ArrayList<Integer>();

    /**
     * Built once in onCreate after the switch has filled SignImgArr; no later code in this
     * activity adds to or removes from the list.
     */
    AdapterGridSignInfoSelection adapterSelectionSeries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_info_selection);
        ctxSelecSignInfo = this;
        // getSupportActionBar() is used without a null check, so the theme behind BaseActivity
        // must supply a support action bar or this line throws.
        getSupportActionBar().hide();
        grid_related_list = findViewById(R.id.grid_related_list);
        // Null when the launcher sends no "strName" extra; setText then shows empty text rather
        // than failing.
        sText = getIntent().getStringExtra("strName");
        // Defaults to 0 when the extra is missing, so a launch without "pos" shows the first
        // category.
        pos = getIntent().getIntExtra("pos", 0);
        imgBack = findViewById(R.id.imgBack);
        imgRefresh = findViewById(R.id.imgRefresh);
        txtRelatedSign = findViewById(R.id.txtRelatedSign);
        // Each case sets the same title, appends that category's drawables, and loads its matching
        // string array. With pos 7, for example, no case matches, SignImgArr stays empty and data
        // stays null; the grid then has no cells, so the click handler that reads data is never
        // reached.
        switch (pos) {
            case 0:
                txtRelatedSign.setText(sText);
                // Category 0 adds nine images, so R.array.menu2_1 needs at least nine entries for
                // every tap to find its text.
                SignImgArr.add(R.drawable.imageone_one);
                SignImgArr.add(R.drawable.imagetwo_two);
                SignImgArr.add(R.drawable.imagethree_three);
                SignImgArr.add(R.drawable.imagefour_four);
                SignImgArr.add(R.drawable.imagefive_five);
                SignImgArr.add(R.drawable.imagesix_six);
                SignImgArr.add(R.drawable.imageseven_seven);
                SignImgArr.add(R.drawable.imageeight_eight);
                SignImgArr.add(R.drawable.imagenine_nine);
                // getStringArray returns a fixed-size array; copying it into an ArrayList gives
                // data a list type, but only get is called on it later.
                ArraySeries = getResources().getStringArray(R.array.menu2_1);
                data = new ArrayList<String>(Arrays.asList(ArraySeries));
                break;

            case 1:
                txtRelatedSign.setText(sText);
                // Category 1 adds twenty-nine images, paired by index with the entries of
                // R.array.menu2_2.
                SignImgArr.add(R.drawable.imgnineteen);
                SignImgArr.add(R.drawable.imgtwenty);
                SignImgArr.add(R.drawable.imgtwentyone);
                SignImgArr.add(R.drawable.imgtwentytwo);
                SignImgArr.add(R.drawable.imgtwentythree);
                SignImgArr.add(R.drawable.imgtwentyfour);
                SignImgArr.add(R.drawable.imgtwentyfive);
                SignImgArr.add(R.drawable.imgtwentysix);
                SignImgArr.add(R.drawable.imgtwentyseven);
                SignImgArr.add(R.drawable.imgtwentyeight);
                SignImgArr.add(R.drawable.imgtwentynine);
                SignImgArr.add(R.drawable.imgthirty);
                SignImgArr.add(R.drawable.imgthirtyone);
                SignImgArr.add(R.drawable.imgthirtytwo);
                SignImgArr.add(R.drawable.imgthirtythree);
                SignImgArr.add(R.drawable.imgthirtfyfour);
                SignImgArr.add(R.drawable.imgtwo);
                SignImgArr.add(R.drawable.imgthree);
                SignImgArr.add(R.drawable.imgfour);
                SignImgArr.add(R.drawable.imgfive);
                SignImgArr.add(R.drawable.imgsix);
                SignImgArr.add(R.drawable.imgseven);
                SignImgArr.add(R.drawable.imgeight);
                SignImgArr.add(R.drawable.imgnine);
                SignImgArr.add(R.drawable.imgten);
                SignImgArr.add(R.drawable.imgeleven);
                SignImgArr.add(R.drawable.imgtwel);
                SignImgArr.add(R.drawable.imgthirteen);
                SignImgArr.add(R.drawable.imgfourteen);

                ArraySeries = getResources().getStringArray(R.array.menu2_2);
                data = new ArrayList<String>(Arrays.asList(ArraySeries));
                break;

            case 2:
                txtRelatedSign.setText(sText);
                // Category 2 adds forty-eight images, the largest set here, paired by index with
                // R.array.menu2_3.
                SignImgArr.add(R.drawable.imone);
                SignImgArr.add(R.drawable.imtwo);
                SignImgArr.add(R.drawable.imthree);
                SignImgArr.add(R.drawable.imfour);
                SignImgArr.add(R.drawable.imfive);
                SignImgArr.add(R.drawable.imsix);
                SignImgArr.add(R.drawable.imseven);
                SignImgArr.add(R.drawable.imeight);
                SignImgArr.add(R.drawable.imnine);
                SignImgArr.add(R.drawable.imten);
                SignImgArr.add(R.drawable.imeleven);
                SignImgArr.add(R.drawable.imtwell);
                SignImgArr.add(R.drawable.imthirteen);
                SignImgArr.add(R.drawable.imfourteen);
                SignImgArr.add(R.drawable.imfifteen);
                SignImgArr.add(R.drawable.imsixteen);
                SignImgArr.add(R.drawable.imseventeen);
                SignImgArr.add(R.drawable.imeighteen);
                SignImgArr.add(R.drawable.imninteen);
                SignImgArr.add(R.drawable.imtwenty);
                SignImgArr.add(R.drawable.imtwentyone);
                SignImgArr.add(R.drawable.imtwentytwo);
                SignImgArr.add(R.drawable.imtwentythree);
                SignImgArr.add(R.drawable.imtwentyfour);
                SignImgArr.add(R.drawable.imtwentyfive);
                SignImgArr.add(R.drawable.imtwentysix);
                SignImgArr.add(R.drawable.imtwentyseven);
                SignImgArr.add(R.drawable.imtwentyeight);
                SignImgArr.add(R.drawable.imtwentynine);
                SignImgArr.add(R.drawable.imthirty);
                SignImgArr.add(R.drawable.imthirtyone);
                SignImgArr.add(R.drawable.imthirtytwo);
                SignImgArr.add(R.drawable.imthirtythree);
                SignImgArr.add(R.drawable.imthirtyfour);
                SignImgArr.add(R.drawable.imthirtyfive);
                SignImgArr.add(R.drawable.imthirtysix);
                SignImgArr.add(R.drawable.imthirtyseven);
                SignImgArr.add(R.drawable.imthirtyeight);
                SignImgArr.add(R.drawable.imthirtynine);
                SignImgArr.add(R.drawable.imfourty);
                SignImgArr.add(R.drawable.imfourtyone);
                SignImgArr.add(R.drawable.imfourtytwo);
                SignImgArr.add(R.drawable.imfourtythree);
                SignImgArr.add(R.drawable.imfourtyfour);
                SignImgArr.add(R.drawable.imfourtyfive);
                SignImgArr.add(R.drawable.imfourtysix);
                SignImgArr.add(R.drawable.imfourtyseven);
                SignImgArr.add(R.drawable.imfourtyeight);

                ArraySeries = getResources().getStringArray(R.array.menu2_3);
                data = new ArrayList<String>(Arrays.asList(ArraySeries));
                break;


            case 3:
                txtRelatedSign.setText(sText);

                // Category 3 adds twelve images, paired by index with R.array.menu2_4.
                SignImgArr.add(R.drawable.imgethree_one);
                SignImgArr.add(R.drawable.imgethree_two);
                SignImgArr.add(R.drawable.imgethree_edine);
                SignImgArr.add(R.drawable.imgethree_four);
                SignImgArr.add(R.drawable.imgethree_five);
                SignImgArr.add(R.drawable.imgethree_six);
                SignImgArr.add(R.drawable.imgethree_seven);
                SignImgArr.add(R.drawable.imgethree_eight);
                SignImgArr.add(R.drawable.imgethree_nine);
                SignImgArr.add(R.drawable.imgethree_ten);
                SignImgArr.add(R.drawable.imgethree_eleven);
                SignImgArr.add(R.drawable.imgethree_twelve);

                ArraySeries = getResources().getStringArray(R.array.menu2_4);
                data = new ArrayList<String>(Arrays.asList(ArraySeries));
                break;

            case 4:
                txtRelatedSign.setText(sText);

                // Category 4 adds forty-six images, paired by index with R.array.menu2_5, so a tap
                // on the last cell reads entry 45.
                SignImgArr.add(R.drawable.ione);
                SignImgArr.add(R.drawable.itwo);
                SignImgArr.add(R.drawable.ithree);
                SignImgArr.add(R.drawable.ifour);
                SignImgArr.add(R.drawable.ifive);
                SignImgArr.add(R.drawable.isix);
                SignImgArr.add(R.drawable.iseven);
                SignImgArr.add(R.drawable.ieight);
                SignImgArr.add(R.drawable.inine);
                SignImgArr.add(R.drawable.iten);
                SignImgArr.add(R.drawable.ieleven);
                SignImgArr.add(R.drawable.itwell);
                SignImgArr.add(R.drawable.ithirteen);
                SignImgArr.add(R.drawable.ifourteen);
                SignImgArr.add(R.drawable.ififteen);
                SignImgArr.add(R.drawable.isixteen);
                SignImgArr.add(R.drawable.iseventeen);
                SignImgArr.add(R.drawable.ieighteen);
                SignImgArr.add(R.drawable.ininteen);
                SignImgArr.add(R.drawable.itwenty);
                SignImgArr.add(R.drawable.itwentyone);
                SignImgArr.add(R.drawable.itwentytwo);
                SignImgArr.add(R.drawable.itwentyfour);
                SignImgArr.add(R.drawable.itwentyfive);
                SignImgArr.add(R.drawable.itwentysix);
                SignImgArr.add(R.drawable.itwentyseven);
                SignImgArr.add(R.drawable.itwentyeight);
                SignImgArr.add(R.drawable.itwentynine);
                SignImgArr.add(R.drawable.ithirty);
                SignImgArr.add(R.drawable.ithirtyone);
                SignImgArr.add(R.drawable.ithirtytwo);
                SignImgArr.add(R.drawable.ithirtythree);
                SignImgArr.add(R.drawable.ithirtyfour);
                SignImgArr.add(R.drawable.ithirtyfive);
                SignImgArr.add(R.drawable.ithirtysix);
                SignImgArr.add(R.drawable.ithirtyseven);
                SignImgArr.add(R.drawable.ithirtyeight);
                SignImgArr.add(R.drawable.ithirtynine);
                SignImgArr.add(R.drawable.ifourty);
                SignImgArr.add(R.drawable.ifourtyone);
                SignImgArr.add(R.drawable.ifourtytwo);
                SignImgArr.add(R.drawable.ifourtythree);
                SignImgArr.add(R.drawable.ifourtyfour);
                SignImgArr.add(R.drawable.ifourtyfive);
                SignImgArr.add(R.drawable.ifourtysix);
                SignImgArr.add(R.drawable.ifourtyseven);


                ArraySeries = getResources().getStringArray(R.array.menu2_5);
                data = new ArrayList<String>(Arrays.asList(ArraySeries));
                break;

            case 5:
                txtRelatedSign.setText(sText);
                // Category 5 adds seven images, paired by index with R.array.menu2_6.
                SignImgArr.add(R.drawable.imgesix_one);
                SignImgArr.add(R.drawable.imgesix_two);
                SignImgArr.add(R.drawable.imgesix_three);
                SignImgArr.add(R.drawable.imgesix_four);
                SignImgArr.add(R.drawable.imgesix_five);
                SignImgArr.add(R.drawable.imgesix_six);
                SignImgArr.add(R.drawable.imgesix_seven);

                ArraySeries = getResources().getStringArray(R.array.menu2_6);
                data = new ArrayList<String>(Arrays.asList(ArraySeries));
                break;

            case 6:
                txtRelatedSign.setText(sText);
                // Category 6 adds twenty-three images, paired by index with R.array.menu2_7.
                SignImgArr.add(R.drawable.imgseven_1);
                SignImgArr.add(R.drawable.imgseven_one);
                SignImgArr.add(R.drawable.imgseven_two);
                SignImgArr.add(R.drawable.imgseven_three);
                SignImgArr.add(R.drawable.imgseven_four);
                SignImgArr.add(R.drawable.imgseven_five);
                SignImgArr.add(R.drawable.imgseven_six);
                SignImgArr.add(R.drawable.imgseven_seven);
                SignImgArr.add(R.drawable.imgseven_eight);
                SignImgArr.add(R.drawable.imgseven_nine);
                SignImgArr.add(R.drawable.imgseven_ten);
                SignImgArr.add(R.drawable.imgseven_eleven);
                SignImgArr.add(R.drawable.imgseven_twel);
                SignImgArr.add(R.drawable.imgseven_thirteen);
                SignImgArr.add(R.drawable.imgseven_fourteen);
                SignImgArr.add(R.drawable.imgseven_fifteen);
                SignImgArr.add(R.drawable.imgseven_sixteen);
                SignImgArr.add(R.drawable.imgseven_seventeen);
                SignImgArr.add(R.drawable.imgseven_eighteen);
                SignImgArr.add(R.drawable.imgseven_ninteen);
                SignImgArr.add(R.drawable.imgseven_twenty);
                SignImgArr.add(R.drawable.imgseven_twentyone);
                SignImgArr.add(R.drawable.imgseven_sevenleft);

                ArraySeries = getResources().getStringArray(R.array.menu2_7);
                data = new ArrayList<String>(Arrays.asList(ArraySeries));
                break;

        }

        /*create Object & adapter*/
        adapterSelectionSeries = new AdapterGridSignInfoSelection(ctxSelecSignInfo, SignImgArr);
        // Attached after the switch so the adapter sees the fully built list; the cell count
        // therefore follows the image list, not the string array.
        grid_related_list.setAdapter(adapterSelectionSeries);

        /*method for grid view clicked to show data in popup*/
        grid_related_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A new Dialog is built on every tap, so each popup gets its own views and
                // listeners, and closing one leaves no state behind for the next.
                final Dialog dialog = new Dialog(ctxSelecSignInfo);
                // Must run before setContentView, because Android rejects window feature requests
                // once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Transparent window background so only the rounded or custom background drawn by
                // activity_popup shows around the content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.activity_popup);
                // Lets the back key and outside touches close the popup as well as the two close
                // icons below.
                dialog.setCancelable(true);

                TextView txtViewSigns = dialog.findViewById(R.id.txtviewSigns);
                ImageView imgSignss = dialog.findViewById(R.id.imgSignss);
                ImageView imgPop = dialog.findViewById(R.id.imgPOP);
                ImageView delete = dialog.findViewById(R.id.delete);

                // The tapped position indexes SignImgArr directly. For example, a tap on the third
                // cell of category 0 gives position 2, which shows the third drawable added in
                // case 0.
                imgSignss.setImageResource(SignImgArr.get(position));
                // The same position indexes the text list, which is why the two lists must stay in
                // the same order.
                txtViewSigns.setText(String.valueOf(data.get(position)));
                // Both the delete icon and imgPop only dismiss the dialog; neither changes any
                // activity state.
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                imgPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                dialog.show();
                // Applied after show() so the popup spans the full screen width while its height
                // follows the content.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });


        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the sign information screen by starting it afresh instead of calling
                // finish().
                Intent inetIntent = new Intent(ActivitySignInfoSelection.this, ActivitySignInformation.class);
                // NEW_TASK with CLEAR_TASK clears the current task before the target starts, so
                // this activity and everything beneath it are removed and back from the target
                // will not return here.
                inetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(inetIntent);
            }
        });

        imgRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share text is set just before the popup opens; every share icon reads this
                // field when it is tapped.
                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n com.example.drivingschool.app";
                sharePopUp();
            }
        });

        // The show call returns a boolean; when it reports false, a load is requested so that a
        // later call can display one.
        if (!LayerRev.showInterstitialAd(this)) {

            // Load the next interstitial.
            LayerRev.loadInterstitialAd(this);
        }
    }

    public void sharePopUp() {
        // Builds the share chooser popup in the same way as the sign popup: no title, a
        // transparent background, and cancelable. A new instance is made on each call.
        final Dialog dialog = new Dialog(ctxSelecSignInfo);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.activity_share_pop_up);
        dialog.setCancelable(true);

        ImageView imgFb = (ImageView) dialog.findViewById(R.id.imgFb);
        ImageView imgTwitter = (ImageView) dialog.findViewById(R.id.imgTwitter);
        ImageView imgInstagram = (ImageView) dialog.findViewById(R.id.imgInstagram);
        ImageView imgWattsUp = (ImageView) dialog.findViewById(R.id.imgWatsUp);
        ImageView imgGooglePlus = (ImageView) dialog.findViewById(R.id.imgGooglePlus);
        ImageView imgMessage = (ImageView) dialog.findViewById(R.id.imgMessage);
        ImageView deleteShare = (ImageView) dialog.findViewById(R.id.deleteShare);


        // Each share icon calls its helper with the current message and then dismisses the popup,
        // so the popup is closed whether or not the helper could start anything.
        imgFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                facebookAppShare(message);
                dialog.dismiss();
            }
        });
        imgWattsUp.setOnClickListener(new View.OnClickListener() {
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

        // Closes the popup without sharing anything.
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
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Looks for an installed activity that can take plain text and whose package matches one of
     * two prefixes, then targets it directly; otherwise it opens a web share page in a browser.
     */
    private void facebookAppShare(String text) {
        boolean facebookAppFound = false;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setType("text/plain");


        PackageManager pm = getPackageManager();
        // MATCH_DEFAULT_ONLY limits the list to activities that accept the default category, the
        // same set that implicit startActivity would choose from.
        List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (final ResolveInfo app : activityList) {
            // The first prefix is tested on the lowercased package name and the second on the name
            // as is; the loop stops at the first match, so resolver order decides between the two.
            if ((app.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) || app.activityInfo.packageName.startsWith("com.facebook.lite")) {
                final ActivityInfo activity = app.activityInfo;
                // Setting the explicit class makes startActivity go straight to that app and skips
                // the system chooser.
                shareIntent.setClassName(activity.packageName, activity.name);
                facebookAppFound = true;
                break;
            }
        }

        if (facebookAppFound) {

            startActivity(shareIntent);

        } else {

            // No facebook app installed: fall back to the web sharer
            Intent shareIntent1 = new Intent();
            // The fallback is a VIEW intent with the text encoded into the query of a web address;
            // EXTRA_TEXT is also attached to it.
            shareIntent1.putExtra(Intent.EXTRA_TEXT, text);
            shareIntent1.setAction(Intent.ACTION_VIEW);

            // urlEncode turns spaces into "+" and other special characters into percent escapes,
            // so "a b&c" becomes "a+b%26c" in the query.
            shareIntent1.setData(Uri.parse("http://m.facebook.com/sharer.php?u=" + urlEncode(text)));

            startActivity(shareIntent1);

            // The toast is shown after the browser intent starts, so the user sees it above the
            // opened page.
            Toast.makeText(this, "facebook app isn't found", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Restricts a plain text send to a single package; with no matching activity, startActivity
     * throws ActivityNotFoundException, which is caught and turned into a short toast.
     */
    private void wattsAppShare(String message) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        // The try block is what handles a missing app here; unlike the two resolver based helpers,
        // no package list is queried first.
        try {
            startActivity(sendIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            ex.printStackTrace();
            Toast.makeText(TAG, "WhatsApp in not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the package manager for the given package name and returns true when it is found;
     * NameNotFoundException is the only signal for absence, and it maps to false.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Follows the same pattern as facebookAppShare with a single prefix, and opens a tweet compose
     * page in the browser when no match is found.
     */
    private void twitterAppShare(String msg) {
        boolean twitterAppFound = false;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
        shareIntent.setType("text/plain");

        //Find twitter app

        PackageManager pm = getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (final ResolveInfo app : activityList) {
            // startsWith on the package name, so any package whose name begins with this prefix is
            // accepted and the first one listed wins.
            if ((app.activityInfo.packageName).startsWith("com.twitter.android")) {
                final ActivityInfo activity = app.activityInfo;
                shareIntent.setClassName(activity.packageName, activity.name);
                twitterAppFound = true;
                break;
            }
        }


        if (twitterAppFound) {
            startActivity(shareIntent);

            //post on browser
        } else {

            Intent shareIntent1 = new Intent();
            shareIntent1.putExtra(Intent.EXTRA_TEXT, msg);
            shareIntent1.setAction(Intent.ACTION_VIEW);
            // The message goes into the text query parameter after URL encoding, so Arabic letters
            // and newlines become percent encoded UTF-8 bytes.
            shareIntent1.setData(Uri.parse(
                    "https://twitter.com/intent/tweet?text=" + urlEncode(msg)));
            startActivity(shareIntent1);
            Toast.makeText(this, "Twitter app isn't found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Percent encodes a string for use in a URL query using UTF-8.
     */
    private String urlEncode(String s) {
        try {
            // UTF-8 is always supported by the JVM and by Android, so the catch below is only
            // there because the checked exception must be handled.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("UTF8should supported", "" + e);
            // On failure the method returns an empty string, so the caller would build an address
            // with an empty query value rather than throw.
            return "";
        }
    }

    /**
     * Same pattern as wattsAppShare: a text send pinned to one package, with
     * ActivityNotFoundException caught and shown as a toast.
     */
    private void instagramAppShare(String message) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.instagram.android");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(TAG, "Instagram is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses ShareCompat to build the send intent and then pins it to one package, so only that app
     * can receive it.
     */
    private void googlePlus(String message) {
        // getIntent() returns a plain ACTION_SEND intent carrying the text and type; setPackage
        // returns the same Intent, so the chain yields the pinned intent.
        Intent googlePlusIntent = ShareCompat.IntentBuilder.from(this)
                .setText(message)
                .setType("text/plain")
                .getIntent()
                .setPackage("com.google.android.apps.plus");
        // If that package is absent or exposes no matching activity, the launch throws and the
        // catch shows a toast.
        try {
            startActivity(googlePlusIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(TAG, "Google+ is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the SMS composer with the message prefilled and no recipient, and does nothing at all
     * when no app can handle it.
     */
    private void messageData(String message) {

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // An "smsto:" URI with nothing after the colon leaves the recipient empty, and "sms_body"
        // is the extra that messaging apps read for the prefilled text.
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("sms_body", message);
        // resolveActivity returns null when no installed app handles the intent; checking it first
        // avoids ActivityNotFoundException, so no try block is needed.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
