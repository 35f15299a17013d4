/*
 * Runs a 40-question picture quiz with per-question audio and a 60-second countdown, or, when
 * started with a positive "pos" extra, shows that one question with its correct options marked and
 * locked. In quiz mode, option taps collect numbers into arr1 and arrResult. The green button or
 * an expired countdown calls imgChange, which formats the leaving question's picks into arr2
 * through setAnswerIntoArraylist and then loads the next image, sound and option buttons. counter
 * and the size of arrCount both track the question on screen. After question 40, onBackPressed
 * passes the answer key, arrResult, arr2 and the level to ActivityResult. Dialogs pause the
 * countdown through onPause and restart it through onResume.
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
import android.graphics.Color;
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

public class LevelFourth extends BaseActivity {

    /**
     * Activity context used for the dialogs, for asset access in playSound and for building
     * intents.
     */
    Context ctMain;

    /**
     * Plays the current question's audio; playSound replaces it for each question and onDestroy
     * releases it.
     */
    MediaPlayer player;
    /**
     * imgUnAnsN is the unpicked button of option N and imgAnsN its picked twin: picking option N
     * hides imgUnAnsN and shows imgAnsN, and un-picking reverses the swap.
     */
    Button backButton,imgUnAns1,imgUnAns2,imgUnAns3,imgUnAns4,imgAns1,imgAns2,imgAns3,imgAns4, btnValider;
    ImageSwitcher imageSwitcher;
    ImageView img, imgShare, imgUnselectAnser, imgSelectAnser, imgQue, imgRating;
    TextView txtHead, txtNoOfQue;
    /**
     * Number of the question on screen, 1 to 40; it names both the image asset s4/<counter>.class2
     * and the audio asset a4/<counter>.mp3.
     */
    int counter = 1;
    AssetManager assetManager;
    /**
     * Reused for each image asset that is opened, and closed right after the bitmap is decoded.
     */
    InputStream is;
    String fileName;
    /**
     * strAns holds the last picked option number as text, "1" to "4", and becomes empty after an
     * un-pick.
     */
    String strImageAll, strAns;
    ImageView imgBack;
    /**
     * One formatted entry per finished question, such as "[1, 3]" or "[0, 0]", built by
     * setAnswerIntoArraylist and sent to ActivityResult.
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * select turns true on any pick and is reset only by imgChange; ckpopup to ckpopup4 say
     * whether options 1 to 4 are picked right now, and un-picks set them back to false.
     */
    boolean select, ckpopup, ckpopup2, ckpopup3, ckpopup4;
/**
 * Countdown length for one question; startTimer and setProgressBarValues both set it back to 60000
 * ms before using it.
 */
private long timeCountInMilliSeconds = 60000;
    /**
     * Replaced by each startTimer call; it stays null in review mode, which is why the lifecycle
     * methods check it before use.
     */
    CountDownTimer countDownTimer;
    /**
     * Option numbers picked for the current question, in pick order; imgChange clears it only
     * after setAnswerIntoArraylist has formatted it.
     */
    ArrayList<String> arr1 = new ArrayList<>();
    private AdView mAdView;
    /**
     * Set to 60 when a question on 1 to 39 runs out of time; setAnswerIntoArraylist then records
     * "[0, 0]" for that question and sets it back to 0.
     */
    int Val = 0;
    /**
     * Number of options picked right now: each pick adds 1, each un-pick subtracts 1, and
     * funClearAnserCondition chooses its branch from it before setting it to 0.
     */
    int flag = 0;
    /**
     * Answer key filled by correctAnswersOfQue; index 0 holds question 1, so question n is at
     * index n - 1.
     */
    ArrayList <String> dataResultAnswer = new ArrayList<String>(40);
    String message;
    /**
     * Question to show in review mode, read from the "pos" extra; 0 selects quiz mode, and
     * ratePopUp uses it to tell the modes apart.
     */
    int position;

    /**
     * Gets one entry per question shown, so its size equals the current question number; the green
     * button and the timeout use that size to tell question 40 from the earlier ones.
     */
    ArrayList <String> arrCount = new ArrayList<String>(39);
    /**
     * Flat record of picks across the whole quiz: each pick appends its number, each un-pick drops
     * the last entry, and a timeout with nothing picked adds "0".
     */
    ArrayList <String> arrResult = new ArrayList<String>();
    AnimateHorizontalProgressBar pbProcessing;
    LinearLayout LinBottomSec,LinBottomSec1;
    /**
     * Level title from the "level" extra, shown in the header and passed on to ActivityResult.
     */
    String strLevel;

    /**
     * Builds the screen and chooses the mode from the "pos" extra, then wires the green button and
     * asks for an interstitial ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ctMain=this;
        getSupportActionBar().hide();
        // Fills the answer key before anything else; onBackPressed forwards it to the results
        // screen.
        correctAnswersOfQue();
        AssetManager assets = getAssets();
        // The lists are cleared only when both already hold entries; on a new instance both start
        // empty and nothing happens.
        if((arrCount.size()>0)&&(arrResult.size()>0)){
            arrCount.clear();
            arrResult.clear();
        }
        // Must run before any view below is touched; it binds every view and installs the header,
        // back and red-button listeners that both modes share.
        initId();
        strImageAll=getIntent().getStringExtra("strImageAll");
        strLevel = getIntent().getStringExtra("level");
        // Seeds arrCount with question 1 so that its size matches the question on screen from the
        // start.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::",""+arrCount.toString());
        txtHead.setText(strLevel);
        // A missing "pos" extra gives 0 and therefore quiz mode; any positive value is the
        // question to review.
        position = getIntent().getIntExtra("pos", 0);
        if (position > 0) {
            Log.e("c:-", "" + position);

            // Stops countdown and audio only when both already exist; otherwise the block is
            // skipped.
            if ((countDownTimer != null) && (player != null)) {
                countDownTimer.cancel();
                player.stop();
            }
            // Review mode: no timer, audio or pick listeners are started, so the screen only shows
            // the marked answer of question position.
            setCorrectAnser(position);

        } else {
            // Quiz mode: the countdown, the pick and un-pick listeners and the first question's
            // audio all start here, because imgChange and changeOptions only run from question 2
            // on.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);
            try {

                is = assets.open("s4/"+counter+".class2");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();

            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // counter is still 1 at this point, so the label reads "1/40".
            if(counter<=40)
            {
                txtNoOfQue.setText(counter+"/40");
            }
            else if (counter>40){
                counter = counter-1;
                txtNoOfQue.setText(counter+"/40");
            }
        }

        // Green button: confirms the current picks and moves on to the next question, or ends the
        // quiz when question 40 is on screen.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels the old countdown and starts a new one, so the next question, or the
                // same question when nothing was picked, gets a full 60 seconds.
                countDownTimer.cancel();
                startTimer();
                if ((arrCount.size()==50) || (arrCount.size()==60)) {
                    if (!LayerRev.showInterstitialAd(LevelFourth.this)) {
                        LayerRev.loadInterstitialAd(LevelFourth.this);
                    }
                }

                // True when at least one option is picked right now; an option picked and then
                // un-picked no longer counts.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                    // Sizes 1 to 39 mean questions 1 to 39 are on screen, so the quiz advances;
                    // imgChange formats the current picks into arr2 before loading question
                    // counter.
                    if (arrCount.size() <= 39) {

                        if (select) {
                            counter++;
                            // arrCount grows in step with counter: leaving question 5 makes
                            // counter 6 and the arrCount size 6.
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::",""+arrCount.toString());
                            Log.e("arrResult::",""+arrResult.toString());
                            imgChange(counter);
                        } else {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::",""+arrCount.toString());
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::",""+arrResult.toString());
                            imgChange(counter);
                        }
                    }
                    else if (arrCount.size() == 40){
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }

                } else {
                    // Nothing picked: the question stays on screen, and the popup pauses the
                    // countdown that was just restarted until it is closed.
                    if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                        notSelectedAnswerPopup();
                    }
                }
            }
        });



        // for ad on les chapiter
        if(!com.calsario.drivingschool.Helper.LayerRev.showInterstitialAd(this)){
            // When showInterstitialAd returns false, a load is requested with the application
            // context instead.
            com.calsario.drivingschool.Helper.LayerRev.loadInterstitialAd(getApplicationContext());
        }

    }


    /**
     * Turns the picks for the question being left (arr1) into one text entry in arr2. The form
     * matches List.toString, so arr1 ["3", "1"] gives "[1, 3]" and arr1 ["2"] gives "[2, 0]".
     * Picks are sorted ascending first, like the answer key.
     */
    public void setAnswerIntoArraylist() {
        // Clears the pick count for the next question, since the un-pick and red-button code rely
        // on it matching the current picks.
        flag = 0;
        // A timeout wins over any picks: "[0, 0]" is recorded whatever arr1 holds, and Val goes
        // back to 0 so the next question is judged by its own picks.
        if (Val == 60) {
            arr2.add("[0, 0]");
            Log.e("arr2*:-", "" + arr2.toString());
            Val = 0;
        } else {
            // The entries are the texts "1" to "4", so text order equals number order: ["3", "1"]
            // becomes ["1", "3"], matching the order used in the answer key.
            Collections.sort(arr1);
            // No picks gives "[0, 0]"; every entry in dataResultAnswer starts with a nonzero
            // number.
            if (arr1.size() == 0) {
                arr2.add("[0, 0]");
                Log.e("arr2[0]:-", "" + arr2.toString());

            } else if (arr1.size() == 1) {
                // One pick is padded with 0 in the same way the key writes single answers: ["2"]
                // gives "[2, 0]", like the key of question 7.
                String s = "[" + arr1.get(0) + ", " + "0]";
                arr2.add(s);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 2) {
                String s = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                arr2.add(s);
                Log.e("arr2*", "" + arr2.toString());

            } else if (arr1.size() == 3) {
                String s = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
                arr2.add(s);
                Log.e("arr2*", "" + arr2.toString());

            } else if (arr1.size() == 4) {
                String s = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
                arr2.add(s);
                Log.e("arr2*", "" + arr2.toString());

            }

        }
    }

    /**
     * Creates a banner ad in code, sizes it with Utility.getAdSize, adds it to the layAddBottom
     * layout and requests an ad for it.
     */
    public void bannerAdMob() {
        mAdView = new AdView(this);
        // The ad unit id comes from the banner_home_footer string resource.
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        AdSize adSize = Utility.getAdSize(this);
        mAdView.setAdSize(adSize);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layAddBottom);
        // The view is attached to the layout first; loadAd below then fills it.
        linearLayout.addView(mAdView);
// Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener is set after loadAd, and its callbacks add no behaviour of their own.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdOpened() {

                super.onAdOpened();
            }
        });
    }


    /**
     * Refills the bar to 60 and starts a new 60-second countdown that ticks once a second; when it
     * ends, setProgressBarValues handles the timeout. Each call replaces the countDownTimer
     * reference, so callers cancel the previous timer first, as the green button does.
     */
    public void startTimer() {
        timeCountInMilliSeconds = 60 * 1000;
        // The cast applies before the division: (int) 60000 / 1000 = 60, so the bar counts whole
        // seconds from 60 down to 0.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shown in whole seconds: 42,700 ms left gives 42,700 / 1000 = 42 on the bar.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Reached only when the full 60 seconds pass without a cancel.
                setProgressBarValues();
            }
        };
        countDownTimer.start();

    }

    /**
     * Called when a question's 60 s run out. It refills the bar, marks the timeout through Val
     * (questions 1 to 39 only) and restarts the countdown for the next question.
     */
    private void setProgressBarValues() {

        // Resets the length so the same timer object, restarted below, again runs for 60 seconds.
        timeCountInMilliSeconds = 60 * 1000;     //60000
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);

        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Val = 60000 / 1000 = 60, the marker that setAnswerIntoArraylist checks; on question 40
        // the marker is not set.
        if (arrCount.size() <= 39) {
            Val = ((int) timeCountInMilliSeconds) / 1000;
        }

        // Restarting the same timer object gives the next question a full 60 seconds before it is
        // shown.
        countDownTimer.start();

        // On question 40 (size 40) nothing advances here; only the bar and the countdown were
        // reset above.
        if (arrCount.size()<=39){

            // With nothing picked, "0" stands for this question in arrResult; with picks, their
            // numbers are already there.
            if (!select) {
                arrResult.add(String.valueOf(0));
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::",""+arrCount.toString());
                Log.e("arrResult::",""+arrResult.toString());
                imgChange(counter);
            } else {
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::",""+arrCount.toString());
                Log.e("arrResult::",""+arrResult.toString());
                imgChange(counter);
            }
        }
    }

    /**
     * Moves to question counter; the parameter shadows the field, and both callers pass the field
     * right after increasing it.
     */
    public void imgChange(int counter){
        // Must run before arr1 is cleared, because it formats arr1 of the question being left.
        setAnswerIntoArraylist();
        arr1.clear();

        // Pick state starts empty for the new question, which the green button and the red button
        // both read.
        ckpopup=false;
        ckpopup2=false;
        ckpopup3=false;
        ckpopup4=false;
        select = false;
        try {

            // Images are read from the app assets; see onCreate for the s4/<number>.class2 naming.
            assetManager = getAssets();

            is = assetManager.open("s4/"+counter+".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // counter reaches at most 40 here, because both callers only advance from arrCount sizes 1
        // to 39.
        txtNoOfQue.setText(counter+"/40");
        // Plays the new question's audio and shows the right number of unpicked buttons.
        changeOptions(counter);
    }

    /**
     * Replaces the player with a new one that plays asset a4/<counter>.mp3 from the start.
     */
    public  void playSound(int counter){
        if (player != null) {
            // Frees the previous question's player before the next one is created.
            player.release();
        }
        player = new MediaPlayer();
        AssetFileDescriptor afd = null;
        try {
            player.stop();
            // Audio assets are named a4/<question>.mp3, matching the s4/<question>.class2 images.
            fileName = "a4"+"/"+counter+".mp3";
            // openFd returns a descriptor into the app package, which requires the asset to be
            // stored there uncompressed.
            afd = ctMain.getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // The start offset and length select the asset's own bytes within that package file.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            afd.close();
        } catch (IllegalArgumentException | IllegalStateException
                | IOException e) {

        }

        try {
            // prepare blocks until the audio is ready; errors in this step and in setDataSource
            // are caught without handling, and start runs either way.
            player.prepare();
        } catch (IllegalStateException | IOException e) {

        }
        player.start();
    }

    /**
     * Tells the user to pick an answer first; it pauses the countdown and restarts it when the
     * dialog is closed with OK or cancelled.
     */
    public void notSelectedAnswerPopup(){
        // Calling onPause directly cancels the countdown while the dialog is open.
        onPause();
        final Dialog dialog = new Dialog(ctMain);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // The back key or a touch outside cancels the dialog, and onResume restarts the
                // countdown from 60 seconds.
                onResume();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection=(TextView) dialog.findViewById(R.id.txtMssgSelection);
        // Shows a fixed message in the shared select_answer_popup layout.
        txtMssgSelection.setText("لم تجب على السؤال، قم بإختيار إجابة");
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // OK closes the dialog and restarts the countdown in the same way as a cancel.
                onResume();
            }
        });
        dialog.show();
        // setLayout after show makes the dialog span the full screen width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Sets up questions 2 to 40: stops the old audio, plays the new question's audio and shows the
     * unpicked buttons for the options that question has, two, three or four starting from option
     * 1, with every picked button hidden. Question 1 is set up by initId and onCreate instead.
     */
    public void changeOptions(int counter){

        if(counter == 2){
            // player exists by now because onCreate called playSound for question 1 in quiz mode.
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }

        else if(counter ==3 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==4 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==5 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==6 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==7 )
        {
            // Question 7 has two options, so options 3 and 4 are hidden.
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==8 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==9 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==10 )
        {
            player.stop();
            playSound(counter);
            // Question 10 also has two options; only the first two unpicked buttons are shown.
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==11 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==12 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==13 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==14 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==15 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==16 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==17 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==18 )
        {
            player.stop();
            playSound(counter);
            // Question 18 has three options, so only option 4 is hidden.
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==19 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==20 )
        {
            player.stop();
            playSound(counter);
            // Question 20 shows all four options.
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==21 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==22 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==23 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==24 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==25 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==26 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==27 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==28 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==29 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==30 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==31 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==32 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==33 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==34 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==35 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==36 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==37 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==38 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter ==39 )
        {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 40){
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            // On the last question the countdown is cancelled, so no timeout fires from it; the
            // lifecycle methods can still start it again.
            countDownTimer.cancel();
        }

    }

    /**
     * Installs the pick listeners for options 1 to 4. Each pick swaps the option to its picked
     * button, marks it in its ckpopup flag and in select, raises flag and appends the option
     * number to both arrResult and arr1. Only quiz mode calls it.
     */
    public void changeUnAnserToAnser(){
        //option 1.....................................................
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                    // The option number is kept as text so it can be sorted and joined into arr2
                    // entries later.
                    strAns="1";

                    ckpopup= true;
                    select = true;
                    // flag follows the number of current picks: picks 1 and 4 leave it at 2, which
                    // funClearAnserCondition expects together with ckpopup and ckpopup4.
                    flag++;
                    // arrResult keeps the picks of all questions in order, while arr1 only keeps
                    // this question's picks.
                    arrResult.add(strAns);
                    Log.e("arrResult::",""+arrResult.toString());
                    arr1.add(strAns);
                    Log.e("arr1::",""+arr1.toString());
            }
        });
        //option 2.........................................................
        imgUnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns2.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.GONE);
                    strAns="2";
                    ckpopup2= true;
                    flag++;
                    select = true;
                    arrResult.add(strAns);
                    Log.e("arrResult::",""+arrResult.toString());
                    arr1.add(strAns);
                    Log.e("arr1::",""+arr1.toString());
            }
        });
        //option 3............................................................
        imgUnAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns3.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                    strAns="3";

                    ckpopup3= true;
                    flag++;
                    select = true;
                    arrResult.add(strAns);
                    Log.e("arrResult::",""+arrResult.toString());
                    arr1.add(strAns);
                    Log.e("arr1::",""+arr1.toString());
            }
        });
        //option 4...........................................................
        imgUnAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns4.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                    strAns="4";

                    ckpopup4= true;
                    select = true;
                    flag++;
                    arrResult.add(strAns);
                    Log.e("arrResult::",""+arrResult.toString());
                    arr1.add(strAns);
                    Log.e("arr1::",""+arr1.toString());
            }
        });
    }

    /**
     * Un-picking swaps the buttons back, decreases flag, removes the most recent entry from
     * arrResult and removes that option's entry from arr1.
     * The size checks keep an empty list from throwing.
     */
    public void changeAserToUnAnser(){
        //option 1
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                    strAns="";
                    ckpopup = false;
                    // Lowers the pick count to match the button that is now shown unpicked.
                    flag--;
                    if (arrResult.size() > 0) {
                        // arrResult loses its last entry whatever option is un-picked: picks 1
                        // then 3 followed by an un-pick of 1 leave arrResult ending in "1" while
                        // arr1 holds ["3"].
                        arrResult.remove(arrResult.size() - 1);
                        Log.e("arrResult::",""+arrResult.toString());
                    }
                    if (arr1.size() > 0) {
                        // remove with a String argument removes that value, not an index, so "1"
                        // is dropped wherever it sits in arr1.
                        arr1.remove("1");
                        Log.e("arr1*",""+arr1.toString());
                    }
                }
        });
        //option 2
        imgAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns2.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.VISIBLE);
                    strAns="";
                    ckpopup2 = false;
                    flag--;
                    if (arrResult.size() > 0) {
                        arrResult.remove(arrResult.size() - 1);
                        Log.e("arrResult::",""+arrResult.toString());
                    }

                    if (arr1.size() > 0) {
                        arr1.remove("2");
                        Log.e("arr1*",""+arr1.toString());
                    }

            }
        });

        //option 3
        imgAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns3.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.VISIBLE);
                    strAns="";
                    ckpopup3= false;
                    flag--;
                    if (arrResult.size() > 0) {
                        arrResult.remove(arrResult.size() - 1);
                        Log.e("arrResult::",""+arrResult.toString());
                    }

                    if (arr1.size() > 0) {
                        arr1.remove("3");
                        Log.e("arr1*",""+arr1.toString());
                    }

            }
        });

        //option 4
        imgAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns4.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.VISIBLE);
                    strAns="";
                    ckpopup4= false;
                    flag--;
                    if (arrResult.size() > 0) {
                        arrResult.remove(arrResult.size() - 1);
                        Log.e("arrResult::",""+arrResult.toString());
                    }

                    if (arr1.size() > 0) {
                        arr1.remove("4");
                        Log.e("arr1*",""+arr1.toString());
                    }
            }
        });
    }


    /**
     * Binds the views, puts all four options into the unpicked state that question 1 starts with,
     * and installs the listeners for the header images, the red button and the back button, which
     * both modes share.
     */
    public void initId(){

        //............Buttons.........
        btnValider = (Button)findViewById(R.id.btnValider);

        img = findViewById(R.id.img);
        imageSwitcher = findViewById(R.id.imageSwitcher);

        //...........textView.........
        txtHead = findViewById(R.id.txtHead);
        txtNoOfQue = findViewById(R.id.txtNoOfQue);

        //...........optionsView................
        imgUnAns1 = findViewById(R.id.imgUnAns1);
        imgUnAns2 = findViewById(R.id.imgUnAns2);
        imgUnAns3 = findViewById(R.id.imgUnAns3);
        imgUnAns4 = findViewById(R.id.imgUnAns4);

        imgAns1 = findViewById(R.id.imgAns1);
        imgAns2 = findViewById(R.id.imgAns2);
        imgAns3 = findViewById(R.id.imgAns3);
        imgAns4 = findViewById(R.id.imgAns4);

        // Picked buttons start hidden and all four unpicked buttons shown.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);
        //........Linear Layout Bottom Sec.......
        LinBottomSec = findViewById(R.id.LinBottomSec);
        LinBottomSec1 = findViewById(R.id.LinBottomSec1);

        //..................imgbtns................
        imgShare = findViewById(R.id.imgShare);
        imgUnselectAnser = findViewById(R.id.imgUnselectAnser);
        imgSelectAnser = (ImageView)findViewById(R.id.imgSelectAnser);
        imgQue = findViewById(R.id.imgQue);
        imgRating = findViewById(R.id.imgRating);

        //...............Progress Bar...................
        pbProcessing=findViewById(R.id.pbProcessing);
        imgBack = findViewById(R.id.imgBack);
        // Opens the series selection screen; the two task flags clear the current task, so the
        // quiz is removed without opening the results screen.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent add1 = new Intent(ctMain, ActivitySelectionSeries.class);
                add1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(add1);
            }
        });
        //..........Uns select answer popup..............
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                funClearAnserCondition();
            }
        });


        backButton = (Button) findViewById(R.id.backButton );
        // Closes the quiz with finish, so onBackPressed and the results screen are skipped.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });



      // Rating
        //......imgRating....
        imgRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Opens the rating dialog, which pauses the countdown itself.
                    ratePopUp();
            }
        });

        //......imgShare....
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses the countdown before the share chooser opens; coming back to this screen
                // runs onResume, which restarts it.
                onPause();
                // The shared text is a fixed message.
                message="أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n com.example.drivinglessons.app";
                shareMain();
            }
        });

        //.........ImgQue......
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pauses the countdown; the help dialog restarts it through onResume when it is
                // closed.
                onPause();
                selectAnserPop(ctMain,countDownTimer,player);
            }
        });

    }

    /**
     * Sends message as plain text through the system chooser, which shows a fixed title.
     */
    public void shareMain(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, ""+message);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "شارك التطبيق على:"));
    }

    /**
     * Shows help text about the green and red buttons in the same popup layout as
     * notSelectedAnswerPopup; the caller has already paused the countdown, and closing the dialog
     * with OK or a cancel restarts it through onResume.
     */
    public void selectAnserPop(Context ctMain, final CountDownTimer countDownTimer, final MediaPlayer player){
        final Dialog dialog = new Dialog(ctMain);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onResume();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection=(TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onResume();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }



    //RATE POP UP
    //This method is used to rate the app

    private void ratePopUp() {
        // Pauses the countdown while the rating dialog is open.
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        dialogRate.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // A cancel by the back key or an outside touch restarts the countdown through
                // onResume.
                onResume();
            }
        });

        // The deleteRate image closes the dialog and rateButton opens the app's page.
        ImageView imageViewStar = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button buttonRate = (Button) dialogRate.findViewById(R.id.rateButton);
        imageViewStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss does not run the cancel listener, so the countdown is started here
                // directly; only quiz mode, position 0, has a timer, and in review mode it is
                // null.
                if (position == 0) {
                dialogRate.dismiss();
                countDownTimer.start();
                } else {
                dialogRate.dismiss();
                }
            }
        });
        buttonRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the app's page through a market: link built from this app's package name;
                // leaving for it and coming back run onPause and onResume, which stop and restart
                // the countdown.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(rateIntent);
                dialogRate.dismiss();
            }
        });
        dialogRate.show();
        dialogRate.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Red-button handler: finds which options are picked from flag and the ckpopup flags, returns
     * those buttons to unpicked, empties arr1 and sets flag to 0. Nothing happens when arr1 is
     * already empty, and arrResult is left as it is.
     */
    private void funClearAnserCondition() {

        // One pick: arr1 holds a single entry, so removing the last one empties it.
        if (flag == 1) {
            if (ckpopup) {

                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag = 0;
                }
            } else if (ckpopup2) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
        } else if (flag == 2) {
            if (ckpopup && ckpopup2) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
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
                    Log.e("arr1*", "" + arr1.toString());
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
                    Log.e("arr1*", "" + arr1.toString());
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
                    Log.e("arr1*", "" + arr1.toString());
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
                    Log.e("arr1*", "" + arr1.toString());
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
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
        }else if (flag == 3){
            if (ckpopup && ckpopup2 && ckpopup3){
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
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
            }
            else if (ckpopup2 && ckpopup3 && ckpopup4){
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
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
            }

            else if (ckpopup && ckpopup2 && ckpopup4){
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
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
            }

            else if (ckpopup && ckpopup3 && ckpopup4){
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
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

        }
        else if (flag == 4) {
            if (ckpopup && ckpopup2 && ckpopup3 && ckpopup4){
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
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
     * Builds the answer key in the same text form that setAnswerIntoArraylist produces: entry i is
     * question i + 1, with sorted option numbers and a single correct option padded by 0, e.g.
     * question 7 is "[2, 0]". Each call adds 40 entries, and onCreate calls it once.
     */
    public void correctAnswersOfQue(){
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[3, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");

    }

    /**
     * Review mode: loads the question's image and label, then shows only the picked buttons of its
     * correct options and disables every option. The options shown for each question match its
     * entry in dataResultAnswer.
     */
    private void setCorrectAnser(int counter) {
        assetManager = getAssets();
        try {

            is = assetManager.open("s4/" +counter+".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();


        } catch (IOException ex) {
            ex.printStackTrace();
        }
        //Que No..............
        txtNoOfQue.setText(counter+"/40");

        // Question 1's key is "[2, 3]", so picked buttons 2 and 3 are shown and every unpicked
        // button is hidden.
        if(counter ==1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            // Locks the options and swaps the bottom bar, so nothing on this screen can change the
            // shown answer.
            optionDisable();
        }
        else if(counter ==2){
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
        else if(counter ==3){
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
        else if(counter ==4){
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
        else if(counter ==5){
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
        else if(counter ==6){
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
        else if(counter ==7){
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
        else if(counter ==8){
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
        else if(counter ==9){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }
        else if(counter ==10){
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
        else if(counter ==11){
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
        else if(counter ==12){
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
        else if(counter ==13){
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
        else if(counter ==14){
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
        else if(counter ==15){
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
        else if(counter ==16){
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
        else if(counter ==17){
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
        else if(counter ==18){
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
        else if(counter ==19){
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
        else if(counter ==20){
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
        else if(counter ==21){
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
        else if(counter ==22){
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
        else if(counter ==23){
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
        else if(counter ==24){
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
        else if(counter ==25){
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
        else if(counter ==26){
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
        else if(counter ==27){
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
        else if(counter ==28){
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
        else if(counter ==29){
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
        else if(counter ==30){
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
        else if(counter ==31){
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
        else if(counter ==32){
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
        else if(counter ==33){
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
        else if(counter ==34){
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
        else if(counter ==35){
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
        else if(counter ==36){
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
        else if(counter ==37){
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
        else if(counter ==38){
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
        else if(counter ==39){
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
        else if(counter ==40){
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

    }

    /**
     * Makes all eight option buttons ignore taps and swaps the bottom bar: LinBottomSec is hidden
     * and LinBottomSec1 shown.
     */
    private void optionDisable() {
        imgUnAns1.setEnabled(false);
        imgUnAns2.setEnabled(false);
        imgUnAns3.setEnabled(false);
        imgUnAns4.setEnabled(false);

        imgAns1.setEnabled(false);
        imgAns2.setEnabled(false);
        imgAns3.setEnabled(false);
        imgAns4.setEnabled(false);

        LinBottomSec.setVisibility(View.GONE);
        LinBottomSec1.setVisibility(View.VISIBLE);
    }

    /**
     * CountDownTimer.start begins again from the full duration, so every pause and resume,
     * including those the dialogs trigger, gives the question a fresh 60 seconds. The null check
     * covers review mode, where no timer exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onResume runs after onRestart and cancels and starts the timer once more.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown while the screen is not visible; the timer is null in review mode.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown; the dialogs and the share button also call this directly to pause
        // it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Stops and releases the current question's audio when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity first; the results screen is started after
        // it. The hardware back key therefore also ends the quiz and opens results with whatever
        // has been collected so far. In review mode the results screen is still underneath.
        super.onBackPressed();
        // In review mode the results screen is not started again.
        if (position > 0) {
            return;
        }
        Intent resultIntent = new Intent(ctMain, ActivityResult.class);
        // The four extras carry the answer key, the flat pick log, the formatted per-question
        // answers and the level title under these names.
        resultIntent.putExtra("dataResultAnswer", dataResultAnswer);
        resultIntent.putExtra("arrResult", arrResult);
        resultIntent.putExtra("arr2", arr2);
        resultIntent.putExtra("level", strLevel);
        startActivity(resultIntent);
    }
}
