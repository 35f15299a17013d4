/*
 * Runs a forty-question timed quiz or, when started with a positive "pos" extra, shows one
 * question with its expected options marked and all options disabled. Each quiz question shows an
 * asset picture, plays an audio clip and offers two to four options. Each option is a pair of
 * buttons, and the visible "imgAns" twin means it is selected. Picks gather in arr1 and arrResult,
 * and imgChange folds arr1 into one arr2 entry before showing the next question. A sixty-second
 * CountDownTimer drives pbProcessing, and when it runs out the quiz advances and records "[0, 0]".
 * Confirming question 40, or pressing back, finishes the screen and sends the lists to
 * ActivityResult.
 */
package com.calsario.drivingschool.Levels;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daasuu.ahp.AnimateHorizontalProgressBar;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.Result.ActivityResult;
import com.calsario.drivingschool.SelectionSeries.ActivitySelectionSeries;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Inherits from BaseActivity, which is where the getSupportActionBar call in onCreate is resolved.
 */
public class LevelSeventeenth extends BaseActivity
{

    /**
     * img shows the question picture. imgQue opens the instruction popup, imgUnselectAnser clears
     * the current picks, and imgShare and imgRating open the share chooser and the rating popup.
     */
    ImageView imgQue, imgUnselectAnser, imgShare, imgRating,img;
    /**
     * Each option slot holds two buttons at the same place: imgUnAnsN is the unselected look and
     * imgAnsN the selected look. Which one is visible is the selection state the rest of the class
     * reads and writes.
     */
    Button imgAns1, imgAns2, imgAns3, imgAns4, backButton,btnValider ,imgUnAns1,imgUnAns2,imgUnAns3,imgUnAns4;
    /**
     * txtNoOfQue shows the "N/40" counter and txtHead shows the level title from the "level"
     * extra.
     */
    TextView txtNoOfQue,txtHead ;

    /**
     * counter is the 1-based number of the question on screen in quiz mode. position holds the
     * "pos" extra, and 0 means quiz mode while any positive value selects review mode.
     */
    int counter = 1,position;

    /**
     * optionDisable hides LinBottomSec and shows LinBottomSec1, so review mode shows the second
     * bottom section instead of the first.
     */
    LinearLayout LinBottomSec,LinBottomSec1;

    /**
     * Holds the MediaPlayer from the latest playSound call. changeOptions stops it before
     * playSound replaces it.
     */
    MediaPlayer player ;

    /**
     * Asset path of the most recently requested audio clip, for example "a17/quiz_s_17_5.mp3" for
     * question 5.
     */
    String fileName;

    /**
     * strAns is the last tapped option as "1" to "4", or "" right after a deselect. strLevel is
     * the title shown in txtHead and forwarded to the result screen.
     */
    String strImageAll, strLevel, strAns;

    /**
     * Question time limit in milliseconds. startTimer and setProgressBarValues reset it to 60 *
     * 1000 each time they run.
     */
    private long timeCountInMilliSeconds = 60*1000;
    ImageView imgBack;
    /**
     * Created by startTimer. It stays null in review mode, which is why the lifecycle callbacks
     * test for null before using it.
     */
    CountDownTimer countDownTimer;
    /**
     * Timeout marker. It is 60 after a timeout on questions 1 to 39 and 0 otherwise.
     * setAnswerIntoArraylist checks it first and clears it.
     */
    int Val=0;
    /**
     * Text put into the share intent by shareMain. The imgShare click sets it just before calling
     * shareMain.
     */
    String message;
    ImageSwitcher imageSwitcher;
    /**
     * The activity itself, kept for building dialogs and intents inside listeners and for asset
     * access in playSound.
     */
    Context ctMain;
    /**
     * Stream for the current question picture. It is opened and closed within a single load each
     * time.
     */
    InputStream is;
    AssetManager assetManager;
    /**
     * One bracketed answer string per finished question, in question order. After question 40 is
     * confirmed it holds 40 entries: 39 come from imgChange and the last comes from the confirm
     * handler.
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * Options picked on the current question, in tap order until setAnswerIntoArraylist sorts
     * them. imgChange empties it for the next question.
     */
    ArrayList<String> arr1 = new ArrayList<>();
    /**
     * Shows the seconds left on the current question, from 60 down to 0.
     */
    AnimateHorizontalProgressBar pbProcessing;
    /**
     * Confirm button. Its click handler in onCreate advances the quiz, finishes it, or asks for a
     * pick.
     */
    ImageView imgSelectAnser;

    /**
     * Expected answer per question, index 0 being question 1, in the same text form as arr2. The
     * 40 is only the initial capacity; correctAnswersOfQue adds the entries.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Gets one entry per question shown, so its size always equals counter. A size of 39 or less
     * means questions 1 to 39, and 40 means the last question.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * Every option tap of the whole run in tap order, plus "0" placeholders for questions left
     * with no pick. A deselect drops the last element.
     */
    ArrayList<String> arrResult = new ArrayList<>();
    /**
     * True while option 1, 2, 3 or 4 is selected on the current question. The confirm button
     * advances only if at least one is true.
     */
    boolean ckpopup,ckpopup2,ckpopup3,ckpopup4;
    /**
     * Set by any option tap and cleared by imgChange. A later deselect does not clear it, so it
     * means "something was tapped on this question".
     */
    boolean select;
    /**
     * Number of options currently selected on the current question, used by funClearAnserCondition.
     */
    int flag =0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Set before any dialog, intent or playSound call uses it.
        ctMain = this;
        // The quiz layout supplies its own header (txtHead, imgBack), so the action bar is hidden.
        getSupportActionBar().hide();

        // Fills the 40 expected answers once per activity instance. ActivityResult receives them
        // unchanged from onBackPressed.
        correctAnswersOfQue();

        AssetManager assets = getAssets();
        // On a new instance both lists are empty, so the clear runs only when both already hold
        // entries.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }

        // Binds all views and static listeners. This must come before any setText, setVisibility
        // or timer call below, because those use the bound fields.
        initId();
        // strImageAll and strLevel come from the launching intent. strLevel may be null if the
        // extra is absent, in which case txtHead gets null text.
        strImageAll = getIntent().getStringExtra("strImageAll");
        strLevel = getIntent().getStringExtra("level");

        // Records question 1 so that arrCount.size() equals counter from the start.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::", arrCount.toString());

        txtHead.setText(strLevel);

        // A positive "pos" means review mode for that question number. The default 0 selects quiz
        // mode.
        position = getIntent().getIntExtra("pos", 0);
        if (position > 0) {
            Log.e("c:-", "" + position);

            // In a new instance neither object exists yet at this point, so this block only runs
            // if both were already created.
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }
            // Review mode: no timer, no audio and no option listeners. setCorrectAnser shows the
            // picture and marks the expected options.
            setCorrectAnser(position);
        } else {

            // Quiz mode starts the 60-second countdown first, then wires the option buttons, plays
            // question 1 audio and loads its picture.
            startTimer();
            // The toggle listeners are installed once here. Later questions reuse them, because
            // only visibility changes between questions.
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);
            //Display Image
            try {
                is = assets.open("s17/quiz_17_" + counter + ".class2");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is still 1 here, so only the first branch runs and the label reads "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");

            } else if (counter > 40) {
                counter--;
                txtNoOfQue.setText(counter + "/40");

            }
        }

        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Cancels the running countdown so its onFinish cannot fire for this question,
                // then starts a fresh 60-second timer for what comes next.
                countDownTimer.cancel();
                startTimer();

                if (arrCount.size()==50 || arrCount.size()==60) {
                    if (!LayerRev.showInterstitialAd(LevelSeventeenth.this)) {
                        LayerRev.loadInterstitialAd(LevelSeventeenth.this);
                    }
                }
                // At least one option must be selected. Otherwise the else branch shows the "no
                // answer" popup and the question stays.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                    // Size 39 or less means the current question is 1 to 39, so there is a next
                    // question to show.
                    if (arrCount.size() <= 39) {
                        // When nothing was tapped on this question a "0" placeholder goes into
                        // arrResult. The else branch skips it because the taps are already
                        // recorded there.
                        if (!select) {

                            // counter and arrCount advance together to keep size equal to counter.
                            // imgChange then records the previous picks into arr2 and shows the
                            // new question.
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", arrCount.toString() + "");
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", arrResult.toString() + "");
                            imgChange(counter);

                        } else {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", arrCount.toString() + "");
                            Log.e("arrResult::", arrResult.toString() + "");
                            imgChange(counter);
                        }
                    } else {
                        // On question 40 there is no next question, so the 40th arr2 entry is
                        // added here directly. onBackPressed then finishes the screen and opens
                        // the results.
                        if (arrCount.size() == 40) {
                            setAnswerIntoArraylist();
                            onBackPressed();
                        }
                    }
                } else if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                    // Shows a popup asking for a pick. The popup pauses the countdown until it is
                    // dismissed or cancelled.
                    notSelectedAnswerPopup();
                }
            }
        });

        // Tries to show an interstitial when the screen opens. If showInterstitialAd returns
        // false, an ad is loaded with the application context instead.
        if (!LayerRev.showInterstitialAd(LevelSeventeenth.this)) LayerRev.loadInterstitialAd(getApplicationContext());

    }


    /**
     * Banner AdMob
     * */
    private AdView mAdView;

    /**
     * Builds a banner AdView, sizes it with Utility.getAdSize and appends it to the layAddBottom
     * container. It then requests an ad. Each call adds another AdView to that container.
     */
    public void bannerAdMob()
    {
        mAdView = new AdView(this);
        // The ad unit id is read from the banner_home_footer string resource.
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        AdSize adSize = Utility.getAdSize(LevelSeventeenth.this);
        mAdView.setAdSize(adSize);
        LinearLayout layAddBottom = (LinearLayout) findViewById(R.id.layAddBottom);
        layAddBottom.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The listener below is attached after loadAd has been called. Its callbacks do nothing
        // beyond the super call in onAdOpened.
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener()
        {
            public void onAdLoaded()
            {
            }
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
            public void onAdClosed()
            {
            }


        });
    }


    /**
     * Creates a new 60-second CountDownTimer that ticks once a second and stores it in
     * countDownTimer, replacing any previous reference. Callers that may have a timer running
     * cancel it first, as the confirm handler does.
     */
    public void startTimer()
    {
        // 1 * 60 * 1000 = 60000 ms, one minute per question.
        timeCountInMilliSeconds = 1 * 60 * 1000;
        // The cast applies to timeCountInMilliSeconds before the division, giving 60000 / 1000 =
        // 60 as the bar maximum. The bar starts full.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // Integer division truncates, so 59400 ms left shows as 59 and the last partial
                // second shows as 0.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish()
            {
                // Time ran out on the current question. setProgressBarValues refills the bar,
                // restarts the countdown and advances unless this is question 40.
                setProgressBarValues();
            }
        };
        countDownTimer.start();
    }


    /**
     * Timeout handler. It resets the bar to 60, restarts the same CountDownTimer from a full
     * minute and moves to the next question. Because setAnswerIntoArraylist sees Val == 60, the
     * abandoned question is stored as "[0, 0]" even if options were picked.
     */
    private void setProgressBarValues()
    {
        final int MAX_TIME = 1 * 60 * 1000;
        final int MILLS = MAX_TIME;
        timeCountInMilliSeconds = MILLS;
        pbProcessing.setMax(MAX_TIME / 1000);
        pbProcessing.setProgress(MILLS / 1000);
        // 60000 / 1000 = 60. setAnswerIntoArraylist reads this value as its timeout marker. It is
        // not set on question 40, where a timeout does not advance.
        if (arrCount.size() <= 39) {
            Val =MILLS / 1000;
        }
        // start() on the existing timer begins a new full minute. This also happens on question
        // 40, where the timer keeps cycling until the user confirms.
        countDownTimer.start();
        // Same advance as the confirm handler. It adds a "0" placeholder only if nothing was
        // tapped, bumps counter and arrCount together, then calls imgChange.
        if (arrCount.size() <= 39) {
            if (!select) {
                arrResult.add(String.valueOf(0));
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", arrCount.toString() + "");
                Log.e("arrResult::", arrResult.toString() + "");
                imgChange(counter);
            } else {
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", arrCount.toString() + "");
                Log.e("arrResult::", arrResult.toString() + "");
                imgChange(counter);
            }
        }
    }

    /**
     * Turns the picks for the current question into one entry of arr2, in the same "[a, b]" text
     * form as dataResultAnswer. For example, arr1 = ["1", "3"] gives "[1, 3]", a single pick "2"
     * gives "[2, 0]", and no pick gives "[0, 0]". The picks are sorted ascending first, so tapping
     * 3 then 1 gives "[1, 3]". Four picks give "[a, b, c, d]" in the same way.
     */
    public void setAnswerIntoArraylist()
    {
        // Resets the pick count for the next question. Every path through this method clears it,
        // including the timeout path.
        flag=0;
        // The picks are the single-character strings "1" to "4", so string order matches numeric
        // order: ["3", "1"] becomes ["1", "3"].
        Collections.sort(arr1);
        // A timeout overrides any picks. Val goes back to 0 so the next question is judged by its
        // own picks.
        if (Val == 60) {
            arr2.add("[0, 0]");
            Log.e("arr2*:-", arr2.toString() + "");
            Val = 0;
        } else if (arr1.size() == 0) {
            arr2.add("[0, 0]");
            Log.e("arr2*:-", arr2.toString() + "");
        } else if (arr1.size() == 1) {
            String obj = "[" + arr1.get(0) + ", " + 0 + "]";
            arr2.add(obj);
            Log.e("arr2*", arr2.toString() + "");

        } else if (arr1.size() == 2) {
            String a = arr1.get(0);
            String b = arr1.get(1);
            String obj = "[" + a + ", " + b + "]";
            arr2.add(obj);
            Log.e("arr2*", arr2.toString() + "");
        }
        else if (arr1.size() == 3) {
            String a = arr1.get(0);
            String b = arr1.get(1);
            String c = arr1.get(2);
            String obj = "[" + a + ", " + b + ", " + c + "]";
            arr2.add(obj);
            Log.e("arr2*", arr2.toString() + "");
        }
        else if (arr1.size() == 4) {
            String obj = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
            arr2.add(obj);
            Log.e("arr2*", arr2.toString() + "");
        }
    }

    /**
     * Moves the quiz to question count. It first archives the picks of the question being left,
     * then clears per-question state, loads the new picture and label, and sets up options and
     * audio through changeOptions.
     */
    public void imgChange(int count)
    {

        // Must run before arr1.clear below, because it reads arr1 (and Val) to build the arr2
        // entry for the question being left.
        setAnswerIntoArraylist();

        arr1.clear();
        // Nothing is selected on a new question, so the confirm button will ask for a pick until
        // an option is tapped.
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;

        select = false;
        try {
            // Loads "s17/quiz_17_<count>.class2". If that asset cannot be opened, the exception is
            // printed and the previous picture stays.
            assetManager = getAssets();
            is = assetManager.open("s17/quiz_17_" + count + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // For example count 7 shows "7/40".
        txtNoOfQue.setText(count + "/40");

        // Sets which option buttons appear for the new question and plays its audio.
        changeOptions(count);
    }

    /**
     * Looks up every view, sets the option layout for question 1 and installs the listeners for
     * navigation, rating, sharing, instructions and clearing. The option toggle listeners are
     * installed separately, and only in quiz mode.
     */
    public void initId()
    {
        btnValider=(Button)findViewById(R.id.btnValider);
        img=(ImageView)findViewById(R.id.img);
        imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher);
        txtHead=(TextView)findViewById(R.id.txtHead);

        txtNoOfQue=(TextView)findViewById(R.id.txtNoOfQue);

        imgUnAns1=(Button)findViewById(R.id.imgUnAns1);
        imgUnAns2=(Button)findViewById(R.id.imgUnAns2);
        imgUnAns3=(Button)findViewById(R.id.imgUnAns3);
        imgUnAns4=(Button)findViewById(R.id.imgUnAns4);

        imgAns1=(Button)findViewById(R.id.imgAns1);
        imgAns2=(Button)findViewById(R.id.imgAns2);
        imgAns3=(Button)findViewById(R.id.imgAns3);
        imgAns4=(Button)findViewById(R.id.imgAns4);

        imgShare=(ImageView)findViewById(R.id.imgShare);
        imgUnselectAnser=(ImageView)findViewById(R.id.imgUnselectAnser);
        imgSelectAnser=(ImageView)findViewById(R.id.imgSelectAnser);
        imgQue=(ImageView)findViewById(R.id.imgQue);
        imgRating = (ImageView) findViewById(R.id.imgRating);

        // Question 1 layout: two unselected options visible and all selected twins hidden.
        // changeOptions does not handle question 1, so this is its only setup.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        LinBottomSec=(LinearLayout)findViewById(R.id.LinBottomSec);
        LinBottomSec1=(LinearLayout)findViewById(R.id.LinBottomSec1);

        pbProcessing =(AnimateHorizontalProgressBar)findViewById(R.id.pbProcessing);
        imgBack=(ImageView)findViewById(R.id.imgBack);
        // Opens the series selection screen with NEW_TASK | CLEAR_TASK. The flags clear the
        // current task, so this quiz is closed without starting the result screen.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
            Intent intent= new Intent(ctMain,ActivitySelectionSeries.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            }
        });

        //clears the selected answers
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                funClearAnserCondition();
            }

        });

        // Finishes the screen directly, unlike onBackPressed, so no result screen is started.
        backButton = (Button) findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        imgRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratePopUp();
            }
        });

        // onPause is called directly to cancel the countdown before the chooser opens. The timer
        // restarts through onResume when the activity returns to the foreground.
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPause();
                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n" +
                        " com.example.drivingschool.app";
                shareMain();
            }
        });

        // Pauses the countdown and shows the instruction popup. Closing the popup restarts the
        // timer from a full minute.
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPause();
                selectAnserPop(ctMain, countDownTimer, player);

            }
        });
    }

    /**
     * Share
     * Function
     */
    public void shareMain() {
        // Sends message as plain text through the system chooser. The chooser title is the Arabic
        // string passed to createChooser.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(share, "شارك التطبيق على:"));
    }

    /**
     * selectAnser pop up
     */
    public void selectAnserPop(Context ctx, final CountDownTimer cdt, final MediaPlayer mp)
    {

        // Cancelling the dialog with back or an outside tap calls onResume, which restarts the
        // countdown from sixty seconds, the same as pressing OK.
        final Dialog dialog = new Dialog(ctx);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background and MATCH_PARENT width are set so the custom layout fills the
        // screen width without the default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the popup, then restarts the countdown through onResume.
                dialog.dismiss();
                onResume();
            }
        });


        // setLayout is applied after show, once the dialog window has been created for display.
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Pauses the countdown and shows the rating popup. Dismissing it with the close icon or by
     * cancelling restarts the timer only in quiz mode (position == 0), because review mode has no
     * timer.
     */
    private void ratePopUp() {
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        dialogRate.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                // start() restarts the timer from a full minute rather than resuming the time
                // left.
                if (position == 0)
                    countDownTimer.start();
            }
        });

        ImageView deleteRate = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = (Button) dialogRate.findViewById(R.id.rateButton);

        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (position == 0){
                    dialogRate.dismiss();

                    countDownTimer.start();
                } else {
                    dialogRate.dismiss();
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivity(goToMarket);
                dialogRate.dismiss();
            }
        });

        dialogRate.show();
        Window window = dialogRate.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void onResume()
    {
        // cancel followed by start restarts the countdown from sixty seconds each time the
        // activity resumes, and also when dialogs call this method directly. Time left before a
        // pause is not kept.
        super.onResume();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    protected void onRestart()
    {
        // Coming back from a stopped state starts the timer here, and onResume then cancels and
        // starts it again right after.
        super.onRestart();
        if (countDownTimer != null)
            countDownTimer.start();
    }
    @Override
    protected void onStop()
    {
        // Cancels the countdown while the screen is not visible, so no timeout can advance the
        // quiz in the background.
        super.onStop();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    protected void onPause()
    {
        // Also called directly by the popups and share handler to cancel the countdown before
        // showing something over the quiz.
        super.onPause();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
    /**
     * Stops and releases whichever MediaPlayer was created last by playSound.
     */
    @Override
    protected void onDestroy()
    {
        // player is non-null once playSound has run, which happens only in quiz mode.
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Loads "a17/quiz_s_17_N.mp3" from assets and plays it. A new MediaPlayer is created for every
     * call and stored in player, and the previous instance is released first.
     */
    public void playSound(int playNumber)
    {
        // For playNumber 5 the path is "a17/quiz_s_17_5.mp3". It is read as an asset file
        // descriptor, so the clip must be stored uncompressed in the package.
        if (player != null)
            player.release();
        player = new MediaPlayer();
        AssetFileDescriptor afd = null;

        try
        {
            player.stop();
            fileName = "a17/quiz_s_17_" + playNumber + ".mp3";
            afd = ctMain.getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try
        {
            // The descriptor's offset and length select the clip inside the package file.
            // Exceptions from setDataSource are caught and ignored.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }


        try
        {
            // prepare() loads synchronously on the calling thread before start() begins playback.
            // Its exceptions are also swallowed.
            player.prepare();
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }


        player.start();
    }

    /**
     * Shown when confirm is pressed with nothing selected. The countdown is paused until OK is
     * pressed or the popup is cancelled.
     */
    public void notSelectedAnswerPopup() {

        // Pauses the countdown while the popup is open. OK and cancel both call onResume, which
        // restarts it from a full minute.
        onPause();
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        // Reuses the select_answer_popup layout with a different Arabic message from the
        // instruction popup.
        txtMssgSelection.setText("لم تجب على السؤال، قم بإختيار إجابة");
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onResume();
            }
        });


        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * For questions 2 to 40 it stops the current clip, plays that question's audio, hides all
     * selected twins and shows the number of unselected options that question offers. Four
     * options: 2, 9, 16, 17, 21, 24, 28, 31, 32, 33, 35, 36, 38 and 40. Three: 8 and 29. All
     * others get two, as does question 1 in initId.
     */
    public void changeOptions(int qNo)
    {
        // Question 2 shows all four options, and its expected answer "[1, 3]" uses two of them.
        if (qNo==2) {
            player.stop();
            playSound(qNo);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (qNo==3) {
            player.stop();
            playSound(qNo);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (qNo==4) {
            player.stop();
            playSound(qNo);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }

        else if (qNo==5) {
            player.stop();
            playSound(qNo);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }

        else if (qNo==6) {
            player.stop();
            playSound(qNo);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }

        else if (qNo==7) {
            player.stop();
            playSound(qNo);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }

        else if (qNo==8) {
            // Question 8 shows three options, the first and third of the three-option layouts.
            player.stop();
            playSound(qNo);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }
        else if (qNo==9) {
            player.stop();
            playSound(qNo);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }

        else if (qNo==10) {
            player.stop();
            playSound(qNo);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }
   else  if (qNo==11)
      {
          player.stop();
          playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==12)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }


        else if (qNo==13)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==14)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==15)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==16)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }
        else if (qNo==17)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }


    else if (qNo==18)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==19)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==20)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==21)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==22)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==23)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==24)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==25)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==26)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==27)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==28)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==29)
    {
        // Question 29 is the other three-option question.
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==30)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==31)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==32)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==33)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==34)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==35)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }
        else if (qNo==36)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==37)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==38)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==39)
    {
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

    }

        else if (qNo==40)
    {
        // Question 40 also cancels the countdown after setting up its options. The confirm handler
        // starts a new one when pressed, and onResume restarts it after a popup.
        player.stop();
        playSound(qNo);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);
        // With the timer cancelled on the last question, no timeout fires here unless something
        // restarts it.
        countDownTimer.cancel();

    }

    }

    /**
     * Installs the tap handlers on the four unselected buttons. Each tap swaps in the selected
     * twin, marks its ckpopup flag and select, raises flag, and appends the option number to both
     * arrResult and arr1. An unselected button is hidden once tapped, so it cannot add the same
     * option twice in a row.
     */
    public void changeUnAnserToAnser() {

        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Showing imgAns1 and hiding imgUnAns1 is the selection itself. The deselect
                // handler on imgAns1 reverses it.
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                strAns = "1";
                ckpopup = true;
                select = true;


                //For two ans on all question
                flag++;
                // arrResult keeps taps from all questions. Example: option 1 on question 1, then
                // options 2 and 3 on question 2, give ["1", "2", "3"].
                arrResult.add(strAns);
                Log.e("arrResult::", arrResult.toString() + "");
                // arr1 holds only this question's picks and is what setAnswerIntoArraylist turns
                // into the arr2 entry.
                arr1.add(strAns);
                Log.e("arr1::", arr1.toString() + "");
            }
        });


        // Same as option 1, for option 2 with ckpopup2.
        imgUnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                imgAns2.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.GONE);
                strAns = "2";
                ckpopup2 = true;
                flag++;
                select = true;

                arrResult.add(strAns);
                Log.e("arrResult::", arrResult.toString() + "");

                //for two ans
                arr1.add(strAns);
                Log.e("arr1::", arr1.toString() + "");
            }
        });
        // Same pattern for option 3. This button is only visible on questions that show three or
        // four options.
        imgUnAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                imgAns3.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                strAns = "3";
                ckpopup3 = true;
                flag++;
                select = true;
                arrResult.add(strAns);
                Log.e("arrResult::", arrResult.toString() + "");
                arr1.add(strAns);
                Log.e("arr1::", arr1.toString() + "");
            }
        });
        // Same pattern for option 4. This button is only visible on four-option questions.
        imgUnAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                imgAns4.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                strAns = "4";
                ckpopup4 = true;
                select = true;
                flag++;

                arrResult.add(strAns);
                Log.e("arrResult::", arrResult.toString() + "");
                arr1.add(strAns);
                Log.e("arr1::", arr1.toString() + "");
            }
        });

    }

    /**
     * Deselect taps. Each one removes the last element of arrResult, which is the most recent pick
     * and not necessarily the option being deselected, removes that option from arr1 and
     * decrements flag.
     */
    public void changeAserToUnAnser() {

        // Tap on a selected twin: shows the unselected button again, clears ckpopup and lowers
        // flag. select stays true.
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup = false;
                flag--;
                // The size check keeps remove(size - 1) from being called on an empty list.
                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.size() - 1);
                    Log.e("arrResult::", arrResult.toString() + "");
                }
                if (arr1.size() > 0) {
                    // A String argument selects ArrayList.remove(Object), so the value "1" is
                    // removed wherever it sits, not an index. With arr1 = ["3", "1"] this gives
                    // ["3"].
                    arr1.remove("1");
                    Log.e("arr1*", arr1.toString() + "");
                }
            }
        });


        // Same as option 1, removing the value "2" from arr1 and clearing ckpopup2.
        imgAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns2.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup2 = false;
                flag--;
                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.size() - 1);
                    Log.e("arrResult::", arrResult.toString() + "");
                }
                if (arr1.size() > 0) {
                    arr1.remove("2");
                    Log.e("arr1*", arr1.toString() + "");
                }
            }
        });
        // Same pattern for option 3, removing the value "3" and clearing ckpopup3.
        imgAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns3.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup3 = false;
                flag--;
                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.size() - 1);
                    Log.e("arrResult::", arrResult.toString() + "");
                }
                if (arr1.size() > 0) {
                    arr1.remove("3");
                    Log.e("arr1*", arr1.toString() + "");
                }
            }
        });
        // Same pattern for option 4, removing the value "4" and clearing ckpopup4.
        imgAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns4.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup4 = false;
                flag--;
                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.size() - 1);
                    Log.e("arrResult::", arrResult.toString() + "");
                }
                if (arr1.size() > 0) {
                    arr1.remove("4");
                    Log.e("arr1*", arr1.toString() + "");
                }
            }
        });

    }

    /**
     * Clears every current pick at once for the imgUnselectAnser button. flag picks the case, and
     * the ckpopup flags pick which buttons to reset. Only arr1, the ckpopup flags, flag and button
     * visibility change; arrResult keeps its entries. If arr1 is empty, or no combination matches
     * flag, nothing changes.
     */
    private void funClearAnserCondition() {

        // One pick: arr1 holds a single element, so removing its last element empties it. The
        // first true ckpopup flag in order 1 to 4 decides which button is reset.
        if (flag == 1) {
            if (ckpopup) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", arr1.toString() + "");
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag = 0;
                }
            } else if (ckpopup2) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", arr1.toString() + "");

                    ckpopup2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", arr1.toString() + "");

                    ckpopup3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
        } else if (flag == 2) {
            // Both flags must be true. If flag says 2 but another pair is set, a later branch
            // handles it.
            if (ckpopup && ckpopup2) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup = false;
                    ckpopup2 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup = false;
                    ckpopup3 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup2 && ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup2 = false;
                    ckpopup3 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup2 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup2 = false;
                    ckpopup4 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup3 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }


        } else if (flag == 3) {
            if (ckpopup && ckpopup2 && ckpopup3) {

                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup3 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup2 && ckpopup3 && ckpopup4) {

                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup2 = false;
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup2 && ckpopup4) {

                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup3 && ckpopup4) {

                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup = false;
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
        } else if (flag == 4) {
            if (ckpopup && ckpopup2 && ckpopup3 && ckpopup4) {

                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }

        }

    }

    /**
     * super.onBackPressed() finishes this activity first, then, outside review mode, the result
     * screen is started. It
     * receives the expected answers, arrResult (every option tap, with "0" for skipped questions),
     * arr2 (one bracketed entry per question) and the level title. The ArrayLists travel as
     * Serializable extras.
     */
    @Override
    public void onBackPressed() {
        // Runs for the system back key and for the confirm button on question 40. The activity
        // finishes before the intent below is built.
        super.onBackPressed();
        // Review mode just closes. There are no answers to grade there.
        if (position > 0)
            return;

        // When the user leaves before question 40, arr2 holds entries only for questions left
        // through imgChange. Quitting on question 5 after answering 1 to 4 sends four entries.
        Intent intent =new Intent(ctMain, ActivityResult.class);

        // dataResultAnswer, arrResult and arr2 are ArrayLists of Strings, so putExtra stores them
        // as Serializable values.
        intent.putExtra("dataResultAnswer",dataResultAnswer);
        //Answer given by User:
        intent.putExtra("arrResult",arrResult);
        intent.putExtra("arr2",arr2);
        intent.putExtra("level",strLevel);


        // The result screen opens on top of whatever is below this finished activity.
        startActivity(intent);
    }

    /**
     * DataAnswer
     * Right Answer
     */

    public void correctAnswersOfQue() {

        // Entry i is the expected answer to question i + 1, written as a sorted pair with 0 for an
        // unused slot. This entry is question 1, answer option 2, and setCorrectAnser marks the
        // same option for position 1.
        dataResultAnswer.add("[2, 0]");
        // Question 2 needs options 1 and 3 together. Picking them in either order gives "[1, 3]"
        // after the sort in setAnswerIntoArraylist.
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        // Question 9, answer option 4. Question 9 is one of the four-option layouts in
        // changeOptions.
        dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        // Question 40, options 1 and 4. This is the 40th entry, so the list size matches the 40
        // questions.
        dataResultAnswer.add("[1, 4]");



    }

    /**
     * Shows the question at the given position
     * with its correct answer marked
     **/
    private void setCorrectAnser(int pos)
    {
        // pos comes from the "pos" extra and is used as the 1-based question number for both the
        // picture name and the label.
        int positionCorrectAnser = pos;
        //Display Image
        try {
            // Loads "s17/quiz_17_<pos>.class2", the same picture quiz mode shows for that
            // question.
            assetManager = getAssets();
            is = assetManager.open("s17/quiz_17_" + positionCorrectAnser + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // For pos 12 the label reads "12/40".
        txtNoOfQue.setText(positionCorrectAnser + "/40");
        // Each branch hides all unselected buttons and shows only the selected twins of the
        // expected options, then disables input. Each branch marks the same options as the
        // matching dataResultAnswer entry, so a change to one needs the same change to the other.
        // A pos above 40 only loads the picture and label.
        if (positionCorrectAnser == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCorrectAnser == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCorrectAnser == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCorrectAnser == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCorrectAnser == 5) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }
        else if (positionCorrectAnser == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }
        else if (positionCorrectAnser == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

        else if (positionCorrectAnser == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else if (positionCorrectAnser == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }
        else if (positionCorrectAnser == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }
        else if (positionCorrectAnser == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }
        else if (positionCorrectAnser == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (positionCorrectAnser == 40) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

    }
    /**
     * Disables all options and shows
     * the alternate bottom section
     */

    private void optionDisable() {
        // All eight buttons are disabled, so the marked answer cannot be toggled even though the
        // toggle listeners are not installed in review mode.
        imgUnAns1.setEnabled(false);
        imgUnAns2.setEnabled(false);
        imgUnAns3.setEnabled(false);
        imgUnAns4.setEnabled(false);
        imgAns1.setEnabled(false);
        imgAns2.setEnabled(false);
        imgAns3.setEnabled(false);
        imgAns4.setEnabled(false);

        // Replaces the quiz's bottom section with the alternate one for review mode.
        LinBottomSec.setVisibility(View.GONE);
        LinBottomSec1.setVisibility(View.VISIBLE);

    }

}
