/*
 * Runs a forty-question picture quiz with a one-minute countdown per question, or shows a single
 * question's answer key when a nonzero "pos" extra is passed. In quiz mode each question's image
 * and audio come from assets; taps on the option buttons fill arr1 and arrResult, and confirming
 * or a timeout moves on through imgChange, which first turns arr1 into one entry of arr2 and then
 * resets the per-question state. After question 40, or on the back key, onBackPressed hands the
 * answer key, arrResult, arr2 and the level title to the result screen. Review mode skips the
 * timer and listeners, highlights the key options and disables every option button.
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
 * Reads three intent extras in onCreate: "level" for the header title, "pos" to choose between
 * quiz mode (0 or absent) and review of that question, and "strImageAll".
 */
public class LevelSixteenth extends BaseActivity {

    /**
     * Set to this in onCreate; used as the context for dialogs, the audio assets and the intents
     * this screen starts.
     */
    Context ctMain;
    AssetManager assetManager;
    /**
     * Reused for every question image; each load opens the asset, decodes it with BitmapFactory
     * and closes it before the next load replaces the reference.
     */
    InputStream is;
    /**
     * At most one player is held at a time: playSound releases the previous one before creating
     * the next, and onDestroy stops and releases the last one.
     */
    MediaPlayer player;
    String fileName;
    String strImageAll ;
    /**
     * Shown in the header and passed on unchanged to the result screen as the "level" extra.
     */
    String strLevel ;
    ImageView img;
    ImageSwitcher imageSwitcher;
    ImageView imgBack, imgUnselectAnser, imgSelectAnser, imgQue, imgRating, imgShare;
    Button backButton;
    Button imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4;
    Button imgAns1, imgAns2, imgAns3, imgAns4;
    Button btnValider;
    LinearLayout LinBottomSec,LinBottomSec1;
    AnimateHorizontalProgressBar pbProcessing;
    CountDownTimer countDownTimer;
    String message;
    TextView txtHead, txtNoOfQue;
    /**
     * Number of the question on screen, 1 to 40. Asset names, the "n/40" label, changeOptions and
     * setCorrectAnser all take it as a 1-based question number.
     */
    int counter = 1;
    /**
     * One minute per question. The progress bar works in whole seconds, so its maximum comes out
     * as 60000 / 1000 = 60.
     */
    private long timeCountInMilliSeconds = 1 * 60000;
    /**
     * Timeout marker read by setAnswerIntoArraylist: 60 means the current question's time ran out,
     * 0 means it did not.
     */
    int Val = 0;
    /**
     * One string per finished question, in question order, in the same "[a, b]" form as
     * dataResultAnswer, so the result screen can compare entries at the same index.
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * Option numbers "1" to "4" picked on the current question only; emptied by imgChange after
     * setAnswerIntoArraylist has copied them into arr2.
     */
    ArrayList<String> arr1 = new ArrayList<>();
    /**
     * The 40 and 39 below are only initial capacities, not size limits; correctAnswersOfQue fills
     * exactly 40 entries.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
    /**
     * Question numbers reached so far as strings, one entry added per advance. Its size therefore
     * equals counter, and the "size <= 39" and "size == 40" checks mean "a next question exists"
     * and "the last question is on screen".
     */
    ArrayList<String> arrCount= new ArrayList<String>(39);
    /**
     * A flat record across the whole quiz: every option tap appends its number, undo taps drop the
     * last entry, and a question left without a pick gets a "0". For example, picking 1 on
     * question 1 and letting question 2 time out untouched gives ["1", "0"].
     */
    ArrayList<String> arrResult= new ArrayList<String>();
    /**
     * Option number of the latest tap, or "" after an undo; not read by the shown code.
     */
    String strAns;


    /**
     * One flag per option, true while that option is picked on the current question. The confirm
     * handler needs at least one of them, and funClearAnserCondition uses them to decide which
     * buttons to reset.
     */
    boolean ckpopup,  ckpopup2,  ckpopup3,  ckpopup4;
    /**
     * Set by any option tap and reset only in imgChange, so it stays true after a pick is undone.
     * When false on advance, a "0" is appended to arrResult for the skipped question.
     */
    boolean select;
    private AdView mAdView;
    /**
     * Question to review, taken from the "pos" extra; 0 selects quiz mode. ratePopUp and
     * onBackPressed also branch on it.
     */
    int position;
    /**
     * Number of options currently picked, raised by each tap and lowered by each undo.
     * funClearAnserCondition picks its branch from it, and setAnswerIntoArraylist and
     * funClearAnserCondition reset it to 0.
     */
    int flag=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initId, since every findViewById there looks inside it.
        setContentView(R.layout.activity_main);
        ctMain = this;
        getSupportActionBar().hide();

        // The answer key is filled before anything can end the screen, because onBackPressed sends
        // it to the result screen.
        correctAnswersOfQue();
        AssetManager assets = getAssets();
        // Both lists are empty on a newly created instance, so this block leaves them as they are
        // and the question list starts below with question 1 alone.
        if(arrCount.size()>0 && arrResult.size()>0){
            arrCount.clear();
            arrResult.clear();
        }
        // Views are bound and the fixed buttons get their listeners before any code below touches
        // img, txtHead or the option buttons.
        initId();
        strImageAll = getIntent().getStringExtra("strImageAll");
        strLevel = getIntent().getStringExtra("level");
        // arrCount now holds ["1"], so its size matches counter = 1.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::",""+arrCount.toString());

        txtHead.setText(strLevel);

        // Absent or 0 means a normal quiz run; any positive value opens that question in review
        // mode.
        position = getIntent().getIntExtra("pos", 0);
        if(position>0)
        {
            Log.e("c:-", "" +position);

            // In onCreate neither the timer nor the player has been created yet, since only
            // startTimer and playSound make them, so on a new instance this block is passed over.
            if(countDownTimer != null  && player != null ) {
                countDownTimer.cancel();
                player.stop();
            }

            // Review mode: shows the question and its key, with no timer, no sound and no option
            // listeners.
            setCorrectAnser(position);
        }
        else
        {
            // The timer is created first, since the confirm handler and the lifecycle methods call
            // countDownTimer and expect it to exist in quiz mode.
            startTimer();
            // Option tap and undo handlers are attached only in quiz mode; review mode disables
            // the buttons instead.
            changeUnAnserToAnser();
            changeAserToUnAnser();
            // Plays question 1's audio; later questions get theirs from changeOptions.
            playSound(counter);

            // Question images are asset files named from the question number, for example
            // "s16/quiz_16_1.class2" for question 1. They are decoded with BitmapFactory.
            try {
                is = assets.open("s16/quiz_16_" + counter + ".class2");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // counter is 1 at this point, so the first branch applies and shows "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter = counter - 1;
                txtNoOfQue.setText(counter + "/40");
            }
        }



        // The confirm button. Every tap restarts the countdown, then it either advances, submits
        // after question 40, or asks for a pick when none is made.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startTimer replaces countDownTimer with a new instance, so the running one is
                // cancelled first; otherwise it would keep ticking and its onFinish would advance
                // the quiz a second time.
                countDownTimer.cancel();
                startTimer();

                // At these two list sizes the held interstitial is shown if it has loaded; when it
                // has not, a new load is requested instead.
                if(arrCount.size()==50 || arrCount.size() == 60)
                {
                    if (!LayerRev.showInterstitialAd(LevelSixteenth.this)) {
                        LayerRev.loadInterstitialAd(LevelSixteenth.this);
                    }
                }

                // Uses the per-option flags rather than arr1, so any button still in its picked
                // state counts as an answer.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {

                    // arrCount's size equals the current question number, so 39 or less means
                    // there is a next question to move to.
                    if (arrCount.size() <= 39) {

                        // No pick was recorded for this question, so a "0" placeholder keeps
                        // arrResult at one or more entries per question.
                        if (select == false) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());

                            // counter is already the next number here, but imgChange records the
                            // current arr1 before loading the new question, so the picks land
                            // under the question just answered.
                            imgChange(counter);
                        } else {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::",""+arrCount.toString());
                            Log.e("arrResult::",""+ arrResult.toString());

                            imgChange(counter);
                        }
                    }
                    else if(arrCount.size()==40) {
                        // imgChange is not called for the last question, so its arr2 entry must be
                        // added here, making 40 entries in all.
                        setAnswerIntoArraylist();
                        // Goes through the same path as the back key, which finishes this screen
                        // and opens the result screen.
                        onBackPressed();
                    }
                }
                else {
                    // Nothing is picked: the quiz stays on this question and the prompt dialog
                    // appears.
                    notSelectedAnswerPopup();
                }
            }
        });

        // On every opening of the screen, an interstitial that has already loaded is shown;
        // otherwise a load starts so one may be ready later.
        if (!LayerRev.showInterstitialAd(LevelSixteenth.this)) {

            // The application context is passed, matching what LayerRev stores inside the ad.
            LayerRev.loadInterstitialAd(getApplicationContext());
        }
    }

    /**
     * Appends the current question's picks to arr2 as one string shaped like the entries of
     * dataResultAnswer. For example, arr1 ["1"] gives "[1, 0]", ["1", "3"] gives "[1, 3]" and
     * ["1", "2", "3"] gives "[1, 2, 3]". No picks give "[0, 0]". Four picks give all four options.
     * The picks are sorted ascending first, so the entry does not depend on tap order.
     */
    public void setAnswerIntoArraylist(){
        // The pick count restarts for the next question, matching the arr1.clear() that imgChange
        // does right after this call.
        flag=0;
        // Picks are single-digit strings, so string order equals numeric order: taps 3 then 1
        // become ["1", "3"].
        Collections.sort(arr1);
        // The timeout check runs first, so an expired question yields "[0, 0]" even when options
        // were picked.
        if (Val == 60) {
            arr2.add("[0, 0]");
            Log.e("arr2*:-", "" + arr2.toString());
            Val = 0;
        }
        else if(arr1.size()==0){
            arr2.add("[0, 0]");
            Log.e("arr2*:-", "" + arr2.toString());
        }
        else if(arr1.size() ==1){
            String s1 = "[" + arr1.get(0) + ", 0]";
            arr2.add(s1);
            Log.e("arr2*", "" + arr2.toString());
        }
        else if(arr1.size() ==2){
            String s1 = "[" + arr1.get(0) + ", " +  arr1.get(1) + "]";
            arr2.add(s1);
            Log.e("arr2*", "" + arr2.toString());
        }
        else if(arr1.size() ==3){
            String s1 = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
            arr2.add(s1);
            Log.e("arr2*", "" + arr2.toString());
        }
        else if(arr1.size() ==4){
            String s1 = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
            arr2.add(s1);
            Log.e("arr2*", "" + arr2.toString());
        }

    }
    /**
     * Builds a banner ad, sized to the screen width, inside the layAddBottom container and starts
     * loading it.
     */
    public void bannerAdMob(){

        mAdView  = new AdView(this);

        // The ad unit id comes from the string resource banner_home_footer.
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));

        // Utility.getAdSize gives an adaptive banner as wide as the screen, measured in dp.
        AdSize adSize = Utility.getAdSize(this);
        mAdView.setAdSize(adSize);

        LinearLayout adContainer = (LinearLayout)  findViewById(R.id.layAddBottom);

        // The view is added before loading so the banner appears in place once the request
        // completes.
        adContainer.addView(mAdView);


        AdRequest adRequestBuilder = new AdRequest.Builder().build();

        mAdView.loadAd(adRequestBuilder);


        // The callbacks take no action; the banner shows on its own once loaded.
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
     * Creates and starts a new one-minute countdown and fills the progress bar; callers cancel any
     * running timer first.
     */
    public void startTimer(){
        timeCountInMilliSeconds = 1 * 60000;
        // The cast binds before the division: (int) 60000 is 60000, then / 1000 gives 60 for both
        // the maximum and the starting progress.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Ticks once a second for 60 seconds.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left; for example, 42500 ms remaining becomes 42.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Time is up: setProgressBarValues resets the bar and moves the quiz to the next
                // question.
                setProgressBarValues();
            }
        };
        countDownTimer.start();
    }

    /**
     * Timeout handler. It resets the bar to 60, restarts the same timer, and advances one question
     * the way the confirm button does, but without needing a pick.
     */
    private void setProgressBarValues() {

        timeCountInMilliSeconds = 1 * 60000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Val becomes (int)60000 / 1000 = 60. That value marks a timeout: the imgChange call below
        // reaches setAnswerIntoArraylist, which sees 60, records "[0, 0]" for the expired question
        // whatever arr1 holds, and sets Val back to 0. On question 40 nothing advances, so Val
        // is left alone there.
        if (arrCount.size() <= 39) {
            Val = (int)timeCountInMilliSeconds / 1000;
        }
        // start() on the same CountDownTimer runs it again from the full minute, so the next
        // question gets 60 seconds without a new timer object.
        countDownTimer.start();

        // On question 40 there is no next question, so after a timeout there the bar and timer
        // restart but the quiz stays put.
        if (arrCount.size() <= 39) {
            if (select == false) {
                // For example, question 5 left untouched until the end adds "0" to arrResult here
                // and "[0, 0]" to arr2 in setAnswerIntoArraylist.
                arrResult.add(String.valueOf(0));
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::",""+arrCount.toString());
                Log.e("arrResult::",""+ arrResult.toString());

                // imgChange sees Val = 60 and records "[0, 0]" for the expired question before
                // showing the next one.
                imgChange(counter);
            } else {
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::",""+arrCount.toString());
                Log.e("arrResult::",""+ arrResult.toString());
                imgChange(counter);
            }
        }
    }

    /**
     * Moves to question counter: records the previous question's picks, resets the per-question
     * state, then loads the image, label, options and audio for the new number.
     */
    public void imgChange(int counter) {
        // Must run before arr1.clear(), since it builds the arr2 entry from arr1; the other order
        // would record "[0, 0]" for every question.
        setAnswerIntoArraylist();
        arr1.clear();
        // All four pick flags and select are reset so the confirm handler again needs a fresh pick
        // on the new question.
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        select = false;

        try {
            assetManager = getAssets();
            is = assetManager.open("s16/quiz_16_" + counter + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // counter never exceeds 40 on this path, so the label reads from "2/40" to "40/40".
        txtNoOfQue.setText(counter + "/40");
        // Sets the option buttons for the new question and starts its audio.
        changeOptions(counter);
    }

    /**
     * Plays the audio for question i from the asset "a16/quiz_s_16_<i>.mp3", for example
     * "a16/quiz_s_16_7.mp3" for question 7. A new MediaPlayer is created on every call, so callers
     * stop the previous one first.
     */
    public void playSound(int i) {
        // Releasing the previous player frees its resources before the next one takes its place.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        AssetFileDescriptor descriptor = null;
        try {
            // Called on a newly created player that has no data source yet.
            player.stop();
            fileName="a16/quiz_s_16_"+i+".mp3";
            // openFd gives a descriptor into the app package; it works for assets stored
            // uncompressed in the package.
            descriptor = ctMain.getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // The descriptor refers to the whole package file, so the start offset and length
            // select this asset inside it.
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // MediaPlayer lets the caller close the descriptor as soon as setDataSource returns.
            descriptor.close();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
        }
        try {
            // Synchronous prepare, so start() below plays immediately; failures here are swallowed
            // and playback does not happen.
            player.prepare();
        } catch (IllegalStateException | IOException e) {
        }
        player.start();

    }

    /**
     * Shown when confirm is tapped with no pick. It stops the countdown while open and restarts it
     * when closed.
     */
    public void notSelectedAnswerPopup() {

        // Calling onPause here cancels the countdown while the dialog is up.
        onPause();

        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own shape is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        // Back key or touch outside cancels the dialog; onResume then restarts the countdown from
        // a full minute, not from the time left.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });
        TextView txtMssg = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        // The prompt text, in Arabic, is set in code on the shared select_answer_popup layout.
        txtMssg.setText("لم تجب على السؤال، قم بإختيار إجابة");

        Button btok = (Button) dialog.findViewById(R.id.buttonOk);

        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not fire the cancel listener, so the OK path calls onResume
                // itself to restart the countdown.
                dialog.dismiss();
                onResume();

            }
        });
        dialog.show();
        // Stretches the dialog to the screen width, with its height following the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets up question pos (2..40): stops the previous question's audio, plays this one, and shows
     * that question's unselected option buttons with all selected ones hidden. Options shown: four
     * on 4, 11, 21 and 32; three on 7, 16, 28 and 38; two on the rest.
     * Any other pos changes nothing.
     */
    public void changeOptions(int pos) {

        // Question 1 never reaches this method; onCreate sets it up through initId and playSound.
        if (pos == 2) {
            // The current question's audio stops here; playSound then releases that player and
            // starts the new question's audio.
            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 3) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 4) {

            player.stop();
            playSound(pos);

                // Question 4 offers all four options; its key "[1, 3]" needs option 3.
                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.VISIBLE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 5) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 6) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 7) {

            player.stop();
            playSound(pos);

                // Question 7 offers three options; its key "[3, 0]" is option 3.
                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 8) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 9) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 10) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 11) {

            player.stop();
            playSound(pos);

                // Question 11 offers all four options; its key "[2, 4]" needs option 4.
                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.VISIBLE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 12) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 13) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 14) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 15) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 16) {

            player.stop();
            playSound(pos);

                // Question 16 offers three options; its key "[2, 0]" is within the first two.
                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 17) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 18) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 19) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 20) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 21) {

            player.stop();
            playSound(pos);

                // Question 21 offers all four options; its key "[1, 3]" needs option 3.
                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.VISIBLE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 22) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 23) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 24) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 25) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 26) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 27) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 28) {

            player.stop();
            playSound(pos);

                // Question 28 offers three options; its key "[3, 0]" is option 3.
                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 29) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 30) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 31) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 32) {

            player.stop();
            playSound(pos);

                // Question 32 offers all four options; its key "[4, 0]" is option 4.
                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.VISIBLE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 33) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 34) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 35) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 36) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 37) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 38) {

            player.stop();
            playSound(pos);

                // Question 38 offers three options; its key "[2, 0]" is within the first two.
                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 39) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);

        } else if (pos == 40) {

            player.stop();
            playSound(pos);

                imgUnAns1.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
            // On the last question the countdown is cancelled, so timeout cannot fire there until
            // onResume or a dialog restarts it.
            countDownTimer.cancel();
        }
    }

    /**
     * Attaches the tap handlers for the four unselected option buttons. Each tap swaps in the
     * matching selected button and records the option in arr1, arrResult, flag and the pick flags.
     */
    public void changeUnAnserToAnser() {

        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button swap blocks a second tap on the same option until it is undone, so
                // arr1 holds each option at most once.
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                // Option numbers are stored as the strings "1" to "4", the same form used in the
                // answer key entries.
                strAns = "1";
                ckpopup = true;
                select = true;
                // flag counts the current picks; for example, tapping 1 then 3 leaves flag at 2
                // with ckpopup and ckpopup3 set.
                flag++;

                // arrResult keeps picks from every question, while arr1 holds only the current
                // question's picks.
                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());

            }
        });

        imgUnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns2.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.GONE);
                strAns = "2";
                flag++;

                ckpopup2 = true;
                select = true;
                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());

            }
        });

        imgUnAns3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imgAns3.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                strAns = "3";
                flag++;

                ckpopup3 = true;
                select = true;

                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());

            }
        });

        imgUnAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns4.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                strAns = "4";
                flag++;

                ckpopup4 = true;
                select = true;

                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());
            }
        });
    }

    /**
     * Attaches the handlers for the four selected option buttons. A tap swaps back to the
     * unselected button, clears that option's ckpopup flag, decreases flag, drops the most recent
     * entry from arrResult and removes that option from arr1.
     */
    public void changeAserToUnAnser() {

        // Undo for option 1; the three handlers below follow the same steps for options 2, 3 and
        // 4.
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns="";
                ckpopup = false;
                flag--;

                // The size check skips the removal when arrResult is empty.
                if(arrResult.size() > 0)
                {
                    arrResult.remove(arrResult.size()-1);
                    Log.e("arrResult::",""+arrResult.toString());
                }

                if(arr1.size() > 0)
                {
                    // A String argument selects remove(Object), which drops the first "1" by value
                    // rather than an entry by index, and does nothing if "1" is absent.
                    arr1.remove("1");
                    Log.e("arr1*",""+arr1.toString());
                }
            }
        });

        imgAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns2.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.VISIBLE);
                strAns="";
                ckpopup2 = false;
                flag--;

                if(arrResult.size() > 0)
                {
                    arrResult.remove(arrResult.size()-1);
                    Log.e("arrResult::",""+arrResult.toString());
                }

                if(arr1.size() > 0)
                {
                    arr1.remove("2");
                    Log.e("arr1*",""+arr1.toString());
                }
            }
        });

        imgAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns3.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.VISIBLE);
                strAns="";
                ckpopup3 = false;
                flag--;

                if(arrResult.size() > 0)
                {
                    arrResult.remove(arrResult.size()-1);
                    Log.e("arrResult::",""+arrResult.toString());
                }

                if(arr1.size() > 0)
                {
                    arr1.remove("3");
                    Log.e("arr1*",""+arr1.toString());
                }
            }
        });

        imgAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns4.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.VISIBLE);
                strAns="";
                ckpopup4 = false;
                flag--;
                if(arrResult.size() > 0)
                {
                    arrResult.remove(arrResult.size()-1);
                    Log.e("arrResult::",""+arrResult.toString());
                }

                if(arr1.size() > 0)
                {
                    arr1.remove("4");
                    Log.e("arr1*",""+arr1.toString());
                }

            }
        });
    }

    /**
     * Binds the views, sets the first question's option layout and attaches the handlers for the
     * header and footer buttons.
     */
    public void initId() {
        btnValider = (Button) findViewById(R.id.btnValider);
        img = (ImageView) findViewById(R.id.img);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher);
        txtHead = (TextView) findViewById(R.id.txtHead);
        txtNoOfQue = (TextView) findViewById(R.id.txtNoOfQue);
        imgUnAns1 = (Button) findViewById(R.id.imgUnAns1);
        imgUnAns2 = (Button) findViewById(R.id.imgUnAns2);
        imgUnAns3 = (Button) findViewById(R.id.imgUnAns3);
        imgUnAns4 = (Button) findViewById(R.id.imgUnAns4);
        imgAns1 = (Button) findViewById(R.id.imgAns1);
        imgAns2 = (Button) findViewById(R.id.imgAns2);
        imgAns3 = (Button) findViewById(R.id.imgAns3);
        imgAns4 = (Button) findViewById(R.id.imgAns4);
        imgShare = (ImageView) findViewById(R.id.imgShare);
        imgUnselectAnser = (ImageView) findViewById(R.id.imgUnselectAnser);
        imgSelectAnser = (ImageView) findViewById(R.id.imgSelectAnser);
        imgQue = (ImageView) findViewById(R.id.imgQue);
        imgRating = (ImageView) findViewById(R.id.imgRating);

        // handle visibility of options
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);
        // Question 1 starts with two unselected options and no selected ones, matching its key
        // "[1, 0]".
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        LinBottomSec = (LinearLayout)findViewById(R.id.LinBottomSec);
        LinBottomSec1 = (LinearLayout)findViewById(R.id.LinBottomSec1);
        pbProcessing = (AnimateHorizontalProgressBar)findViewById(R.id.pbProcessing);

        imgBack = (ImageView) findViewById(R.id.imgBack);
        // Opens the series list with NEW_TASK and CLEAR_TASK, which clears the existing task, so
        // this screen closes without reaching the result screen.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctMain, ActivitySelectionSeries.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        // Resets the current picks through funClearAnserCondition.
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                funClearAnserCondition();
            }
        });

        backButton = (Button)findViewById(R.id.backButton);
        // finish() closes the screen directly and skips onBackPressed, so no result screen opens
        // from this button.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        imgRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The rate dialog stops the countdown while it is open.
                ratePopUp();

            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The countdown stops before the share chooser opens; returning to the screen runs
                // onResume, which starts it again.
                onPause();
                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n" +
                        " com.example.drivingapp";
                shareMain();

            }
        });

        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The help dialog stops the countdown while it is open.
                onPause();

                selectAnserPop(ctMain, countDownTimer,player);

            }
        });


    }

    /**
     * Sends message as plain text through the system chooser, so the user picks the app that
     * shares it.
     */
    public void shareMain()
    {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, ""+message);
        startActivity(Intent.createChooser(intent, "شارك التطبيق على:"));
    }

    /**
     * Shows the help dialog on the shared select_answer_popup layout; closing it by OK or cancel
     * calls onResume, which restarts the countdown.
     */
    public void selectAnserPop(Context ctx, final CountDownTimer cdt, final MediaPlayer mp) {

        final Dialog dialog = new Dialog(ctx);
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
        TextView txtMssg = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        // The instruction text is set in Arabic and joined from three literal parts.
        txtMssg.setText("إختر الإجابة"+" "+"وإضفط على الزر الاخضر لتأكيد الاجابة او " +
                "الزر الأحمر لإلغاء الاختيار");

        Button btok = (Button) dialog.findViewById(R.id.buttonOk);

        btok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                onResume();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Asks for a store rating. onPause stops the countdown while the dialog is up; each way of
     * closing it decides separately whether the countdown starts again.
     */
    private void ratePopUp()
    {
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        // A cancel (back key or outside touch) runs onResume, which cancels and restarts the
        // countdown.
        dialogRate.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });



        ImageView deleteRate;
        deleteRate  = (ImageView)dialogRate.findViewById(R.id.deleteRate);

        Button rateButton;
        rateButton  = (Button)dialogRate.findViewById(R.id.rateButton);


        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In quiz mode the close button restarts the countdown itself, because dismiss()
                // does not fire the cancel listener; in review mode there is no timer to start.
                if(position == 0)
                {
                    dialogRate.dismiss();
                    // start() runs the countdown again from the full minute, not from the time
                    // left.
                    countDownTimer.start();
                }
                else {
                    dialogRate.dismiss();
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: URI with this app's package name asks the store app to open this
                // app's listing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +getPackageName())));
                dialogRate.dismiss();
            }
        });

        dialogRate.show();
        dialogRate.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Resets every picked option on the current question to unselected. flag selects the branch,
     * and the pick flags select which buttons to swap back; arr1 is emptied and flag returns to 0.
     */
    private void funClearAnserCondition() {

        // With one pick, the first set flag in option order names it; arr1 holds just that one
        // entry, so removing its last element empties it.
        if(flag==1){

            if(ckpopup == true ){

                if(arr1.size() > 0) {
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag=0;
                }
            }
            else if(ckpopup2 ==true){
                if(arr1.size()>0) {
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
            else if(ckpopup3 ==true){
                if(arr1.size()>0) {
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
            else if(ckpopup4 ==true){
                if(arr1.size()>0) {
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
        }
        else if(flag==2){

            // With two picks, each of the six possible pairs has a branch; for example, picks 1
            // and 3 match the second branch and both buttons revert.
            if(ckpopup == true && ckpopup2 == true ){

                if(arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
            else if(ckpopup ==true && ckpopup3 ==true){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup = false;
                    ckpopup3 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
            else if(ckpopup ==true && ckpopup4 ==true){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
            else if(ckpopup2 ==true && ckpopup3 ==true){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2 = false;
                    ckpopup3 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
            else if(ckpopup2 ==true && ckpopup4 ==true){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    ckpopup4 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
            else if(ckpopup3 ==true && ckpopup4 ==true){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
        }
        else if(flag==3){

            // With three picks, the four branches cover every set of three options.
            if(ckpopup == true && ckpopup2 == true && ckpopup3 == true){

                if(arr1.size() > 0) {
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
                    flag=0;
                }
            }
            else if(ckpopup2 ==true && ckpopup3 ==true && ckpopup4 ==true){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2 = false;
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
            else if(ckpopup ==true && ckpopup2 ==true && ckpopup4 ==true){
                if(arr1.size()>0) {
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
                    flag=0;
                }
            }
            else if(ckpopup ==true && ckpopup3 ==true && ckpopup4 ==true){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup = false;
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
        }
        else if(flag==4){

            // With four picks, every option is picked and all four buttons revert.
            if(ckpopup == true && ckpopup2 == true && ckpopup3 == true && ckpopup4 == true) {

                if(arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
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
                    flag=0;
                }
            }
        }

    }


    //set array value
    public void correctAnswersOfQue()
    {
        // Entry at index i - 1 is the key for question i, so the list must hold exactly 40 entries
        // in question order. Single answers are padded with ", 0" ("[2, 0]"), to match the strings
        // setAnswerIntoArraylist builds. The highlights in setCorrectAnser mirror this list, and
        // every key option is among those changeOptions offers. Change them together.
        dataResultAnswer.add("[1, 0]");dataResultAnswer.add("[2, 0]");dataResultAnswer.add("[1, 0]");dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");dataResultAnswer.add("[2, 0]");dataResultAnswer.add("[3, 0]");dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");dataResultAnswer.add("[2, 0]");dataResultAnswer.add("[2, 4]");dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");dataResultAnswer.add("[2, 0]");dataResultAnswer.add("[1, 0]");dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");dataResultAnswer.add("[2, 0]");dataResultAnswer.add("[1, 0]");dataResultAnswer.add("[1, 0]");
        // Each row holds four questions in order; this row is questions 21 to 24, where question
        // 21's key "[1, 3]" is one of only three two-option keys, with questions 4 and 11.
        dataResultAnswer.add("[1, 3]");dataResultAnswer.add("[2, 0]");dataResultAnswer.add("[2, 0]");dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");dataResultAnswer.add("[2, 0]");dataResultAnswer.add("[1, 0]");dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 0]");dataResultAnswer.add("[1, 0]");dataResultAnswer.add("[1, 0]");dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[2, 0]");dataResultAnswer.add("[1, 0]");dataResultAnswer.add("[2, 0]");dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");dataResultAnswer.add("[2, 0]");dataResultAnswer.add("[1, 0]");dataResultAnswer.add("[2, 0]");
    }

    /**
     * Review mode for question i: shows that question's image and label, makes the key options the
     * only visible buttons, then disables the options and switches the bottom bars.
     */
    private void setCorrectAnser(int i)
    {
        // Uses the same asset name pattern as the quiz path, for example "s16/quiz_16_4.class2"
        // for question 4.
        assetManager = getAssets();
        try {
            is = assetManager.open("s16/quiz_16_" + i + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // No audio plays in review mode, since playSound is not called on this path.
        txtNoOfQue.setText(i + "/40");

        // The visible "selected" buttons for each question are the options in that question's
        // dataResultAnswer entry. Question 1 shows option 1 for "[1, 0]", question 4 shows 1 and 3
        // for "[1, 3]".
        if (i == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            // Every branch ends with optionDisable, so review buttons ignore taps and the quiz
            // footer is replaced.
            optionDisable();
        }

        else if (i == 2)
        {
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

        else if (i == 3)
        {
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

        else if (i == 4)
        {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            // Question 4's key "[1, 3]" shows two selected buttons, options 1 and 3.
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        }

        else if (i == 5)
        {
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

        else if (i == 6)
        {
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

        else if (i == 7)
        {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        }

        else if (i == 8)
        {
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

        else if (i == 9)
        {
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

        else if (i == 10)
        {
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

        else if (i == 11)
        {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            // Question 11's key "[2, 4]" shows options 2 and 4.
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();
        }

        else if (i == 12)
        {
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

        else if (i == 13)
        {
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

        else if (i == 14)
        {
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

        else if (i == 15)
        {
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

        else if (i == 16)
        {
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

        else if (i == 17)
        {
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

        else if (i == 18)
        {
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

        else if (i == 19)
        {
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

        else if (i == 20)
        {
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

        else if (i == 21)
        {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            // Question 21's key "[1, 3]" shows options 1 and 3.
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        }

        else if (i == 22)
        {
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

        else if (i == 23)
        {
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

        else if (i == 24)
        {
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

        else if (i == 25)
        {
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

        else if (i == 26)
        {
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

        else if (i == 27)
        {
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

        else if (i == 28)
        {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        }

        else if (i == 29)
        {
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

        else if (i == 30)
        {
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

        else if (i == 31)
        {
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

        else if (i == 32)
        {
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

        else if (i == 33)
        {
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

        else if (i == 34)
        {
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

        else if (i == 35)
        {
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

        else if (i == 36)
        {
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

        else if (i == 37)
        {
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

        else if (i == 38)
        {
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

        else if (i == 39)
        {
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

        else if (i == 40)
        {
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
    }

    /**
     * Disables all eight option buttons, so no further picks or undos can happen, then switches
     * the bottom bars.
     */
    private void optionDisable()
    {
        imgUnAns1.setEnabled(false);
        imgUnAns2.setEnabled(false);
        imgUnAns3.setEnabled(false);
        imgUnAns4.setEnabled(false);

        imgAns1.setEnabled(false);
        imgAns2.setEnabled(false);
        imgAns3.setEnabled(false);
        imgAns4.setEnabled(false);

        // Hides the quiz footer and shows the other bottom bar in its place.
        LinBottomSec.setVisibility(View.GONE);
        LinBottomSec1.setVisibility(View.VISIBLE);
    }

    /**
     * Also called directly when the dialogs close. Cancelling before start keeps one countdown
     * running, and the restart gives the question a full minute again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    protected void onRestart() {
        // onResume runs right after this and cancels and restarts the same timer, so only one
        // countdown runs afterwards.
        super.onRestart();
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onStop() {
        // Stops the countdown while the screen is hidden, so timeouts cannot advance questions in
        // the background.
        super.onStop();
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        // Also called directly before dialogs and sharing; cancelling the timer pauses the
        // question's countdown.
        super.onPause();
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer was already cancelled in onPause and onStop; here only the audio player is
        // stopped and released.
        super.onDestroy();
        if (player != null) {

            player.stop();
            player.release();

        }

    }

    /**
     * Both the back key and the final submit on question 40 end up here. super.onBackPressed()
     * finishes this screen, then the result screen starts with the answer key, the flat pick list,
     * the per-question answer strings and the level title. In review mode only this screen
     * finishes, since the result screen is still underneath.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // In review mode the result screen is still below this one, so nothing new is started.
        if (position > 0) {
            return;
        }
        Intent intent=new Intent(ctMain, ActivityResult.class);
        // The lists go in as Serializable extras: the 40 keys, the flat pick record, and one arr2
        // entry per finished question. Pressing back on question 12, for example, sends 11 arr2
        // entries.
        intent.putExtra("dataResultAnswer",dataResultAnswer);
        intent.putExtra("arrResult",arrResult);
        intent.putExtra("arr2",arr2);
        intent.putExtra("level",strLevel);
        startActivity(intent);

    }
}
