/*
 * Runs one timed quiz level of 40 questions: each question shows an image read from the app's
 * assets, plays its audio clip and offers two to four option buttons, which the user toggles
 * before pressing confirm, while a 60-second countdown advances on its own. Picks for the question
 * on screen collect in arr1, and each advance has setAnswerIntoArraylist turn them into one sorted
 * string in arr2 before imgChange clears them. Confirm on question 40 or a back press sends the
 * answer key, the flat pick log arrResult and arr2 to the results screen. A positive "pos" extra
 * instead shows one question with its key options locked.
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
import android.view.Window;
import android.view.WindowManager;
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
 * All quiz state lives in instance fields that are shared by the click listeners, the countdown
 * callbacks and the lifecycle methods. counter, arrCount, arr1, arr2, arrResult, the ckpopup
 * flags, select, flag and Val are read and written from several of these places, so a change to
 * how one of them is updated has to be checked against every other method that reads it.
 */
public class LevelTwelth extends BaseActivity {
    private AdView mAdView;
    /**
     * imgUnAnsN is the unpicked look of option N and imgAnsN its picked look. For an option the
     * current question offers, one of the pair is visible and a click swaps the two. For an option
     * the question does not offer, both are GONE, so it cannot be clicked at all.
     */
    Button imgAns1, imgAns2, imgAns3, imgAns4, imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4;
    Button backButton, btnValider;
    ImageView img;
    TextView txtHead, txtNoOfQue;
    /**
     * Question number taken from the "pos" extra, 0 when the extra is absent. Any value above 0
     * puts the screen in review mode: no countdown is created, no sound is loaded, the option
     * buttons are locked, and onBackPressed skips the results screen.
     */
    int position;
    AnimateHorizontalProgressBar pbProcessing;
    /**
     * Number of the question on screen, from 1 to 40. It names the asset files, for example
     * "s12/quiz_12_7.class2" for the image and "a12/quiz_s_12_7.mp3" for the audio of question 7,
     * and it selects the branch taken in changeOptions.
     */
    int counter = 1;
    Context ctMain;
    LinearLayout LinBottomSec;
    LinearLayout LinBottomSec1;
    ImageView imgBack, imgShare, imgUnselectAnser, imgSelectAnser, imgQue, imgRating;
    /**
     * ckpopup to ckpopup4 tell whether option 1 to 4 is picked on the current question, and
     * confirm only advances when at least one of them is true. select turns true on any pick and
     * goes back to false only in imgChange, so undoing every pick on a question leaves it true
     * until the next question.
     */
    boolean ckpopup, ckpopup2, ckpopup3, ckpopup4, select;
    ImageSwitcher imageSwitcher;
    String strImageAll, strLevel, strAns;
    AssetManager assetManager;
    InputStream is;
    CountDownTimer countDownTimer;
    /**
     * Reset to 60000 before each countdown is built or restarted. startTimer and
     * setProgressBarValues derive the progress bar maximum from it as 60000 / 1000 = 60 steps of
     * one second each.
     */
    private long timeCountInMilliSeconds = 60000;
    /**
     * 0 in normal use. setProgressBarValues sets it when the countdown expires, and
     * setAnswerIntoArraylist reads it to store the timed-out question and then puts it back to 0.
     */
    int Val = 0;
    /**
     * Holds the clip for the current question. playSound releases the previous instance and builds
     * a new one on each call, and onDestroy stops and releases the last one.
     */
    MediaPlayer player;
    String fileName,message;
    /**
     * One formatted answer per question already left, in question order, such as "[1, 3]" or "[0,
     * 0]" for no pick or a timeout. Entry i belongs to question i + 1, so it lines up with entry i
     * of dataResultAnswer. A back press mid-quiz leaves it shorter than 40.
     */
    ArrayList<String> arr2 = new ArrayList<String>();
    /**
     * Numbers of the options picked on the current question, as the strings "1" to "4", in click
     * order until setAnswerIntoArraylist sorts them. imgChange empties it for each new question.
     */
    ArrayList<String> arr1 = new ArrayList<String>();
    /**
     * Answer key filled by correctAnswersOfQue. The 40 passed to the constructor is only the
     * starting capacity, so the list is empty until that method runs.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
    /**
     * Question numbers shown so far, as strings, starting with "1" added in onCreate. In quiz mode
     * its size equals counter, and confirm and timeout compare that size with 39 and 40 to choose
     * between advancing and finishing. The 39 is only a starting capacity.
     */
    ArrayList<String> arrCount = new ArrayList<String>(39);
    /**
     * Flat log across all questions: each pick appends its option number, each undo through an
     * answered button drops the newest entry, and an advance with no pick appends "0". Picking 1,
     * 3 and 4 on question 1 and then letting question 2 time out with no pick leaves ["1", "3",
     * "4", "0"].
     */
    ArrayList<String> arrResult = new ArrayList<String>();
    /**
     * flag counts the options currently picked. funClearAnserCondition uses it to decide how many
     * picks to undo.
     */
    int flag = 0;



    /**
     * Builds the screen and chooses between quiz mode and review mode. correctAnswersOfQue runs
     * first so the key is ready, and initId must run before any view is touched, because both mode
     * branches below use the option buttons, the image view and the progress bar it binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ctMain = LevelTwelth.this;
        getSupportActionBar().hide();

        correctAnswersOfQue();
        assetManager = this.getAssets();
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }
        initId();

        //get data from prev intent
        strImageAll = getIntent().getStringExtra("strImageAll");
        strLevel = getIntent().getStringExtra("level");
        // Question 1 is recorded before any click, so arrCount.size() equals counter from the
        // start and the 39 and 40 limits in the confirm listener count questions correctly.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::", "" + arrCount.toString());

        //set level name
        txtHead.setText(strLevel);
        // A missing "pos" extra yields 0, which selects the quiz branch below.
        position = getIntent().getIntExtra("pos",0);

        // Review mode: only the question image and its key options are shown, with every option
        // button disabled. No countdown is started here and no sound is loaded, so the lifecycle
        // methods find countDownTimer still unset.
        if(position > 0){
            Log.e("c:-", "" + position);
            if (countDownTimer != null && player != null){
                countDownTimer.cancel();
                player.stop();
            }

            setCorrectAnser(position);

        }else{
            // Quiz mode. The countdown starts first, then both listener sets for the option
            // buttons are installed, then question 1's clip starts. Question 1 keeps the four
            // unpicked buttons that initId made visible, since changeOptions has no branch for it.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);
            try {
                is = assetManager.open("s12/" + "quiz_12" + "_" + counter + ".class2");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is still 1 at this point, so the label reads "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter -= 1;
                txtNoOfQue.setText(counter + "/40");
            }
        }

        // Confirm button. The running countdown is cancelled and a fresh one is built before
        // anything else, so an advance begins the next question with the full minute. When nothing
        // is picked, the popup pauses this new countdown and its OK button restarts it.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                countDownTimer.cancel();

                startTimer();
                if (arrCount.size() == 50 || arrCount.size() == 60) {

                    if (!LayerRev.showInterstitialAd(LevelTwelth.this)) {
                        LayerRev.loadInterstitialAd(LevelTwelth.this);
                    }
                }
                // Advancing needs at least one option picked. With none picked, the no-pick popup
                // is shown instead and the question stays on screen.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {

                    // Up to question 39 (arrCount holds 1 to 39 entries) confirm moves on: counter
                    // and arrCount grow together and imgChange records the current picks and loads
                    // the next question. On question 5, for example, arrCount has five entries,
                    // counter becomes 6 and question 6 is shown.
                    if (arrCount.size() <= 39) {
                        if (!select) {
                            counter += 1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        } else {
                            counter += 1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            Log.e("arrResult::", "" + arrResult.toString());

                            imgChange(counter);
                        }


                    } else {
                        // On question 40 the picks are recorded directly, since no imgChange
                        // follows, and onBackPressed then finishes the activity and opens the
                        // results screen with all 40 entries in arr2.
                        if (arrCount.size() == 40) {
                            setAnswerIntoArraylist();
                            onBackPressed();

                        }
                    }
                } else {
                    if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                        notSelectedAnswerPopup();
                    }
                }

            }
        });
        // Tries to show an interstitial ad when the screen opens. When LayerRev.showInterstitialAd
        // returns false, loadInterstitialAd is called instead.
        if (!LayerRev.showInterstitialAd(LevelTwelth.this)) {
            LayerRev.loadInterstitialAd(getApplicationContext());
        }
    }


    /**
     * Appends one string for the current question to arr2, built from arr1 and Val. It does not
     * clear arr1; imgChange does that right after calling it, so calling it twice for one question
     * would add two entries and shift every later question out of line with the key.
     */
    public void setAnswerIntoArraylist() {
        // flag is reset here because the picks are being committed. imgChange depends on this,
        // since it resets the ckpopup flags and select but not flag.
        flag = 0;

        // A timeout overrides any picks: the question is stored as "[0, 0]" even when arr1 holds
        // options, and Val goes back to 0 so the next question is judged only by its own picks.
        if (Val == 60) {
            arr2.add("[0, 0]");
            Log.e("arr2*:-", "" + arr2.toString());
            Val = 0;
        } else {
            // No pick on a question that was confirmed or left through the timer is stored as "[0,
            // 0]".
            if (arr1.size() == 0) {
                arr2.add("[0, 0]");
                Log.e("arr2*:-", "" + arr2.toString());
            } else {
                // Sorting compares strings. With the single characters "1" to "4" this gives the
                // same order as comparing the numbers.
                Collections.sort(arr1);
                // A single pick is padded with 0 into the two-slot form the key uses: picking only
                // option 2 gives "[2, 0]", which equals a key entry of "[2, 0]".
                if (arr1.size() == 1) {
                    String str1 = "[" + arr1.get(0) + ", " + "0" + "]";
                    arr2.add(str1);
                    Log.e("arr2*", "" + arr2.toString());
                } else {
                    if (arr1.size() == 2) {
                        // The picks are sorted ascending above, so choosing 3 and then 1 gives
                        // "[1, 3]", matching the key.
                        String str2 = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                        arr2.add(str2);
                        Log.e("arr2*", "" + arr2.toString());
                    } else {
                        // Three or four picks are listed without padding: clicking 4, then 1, then
                        // 3 sorts to "1", "3", "4" and is stored as "[1, 3, 4]".
                        if (arr1.size() == 3) {
                            String str3 = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
                            arr2.add(str3);
                            Log.e("arr2*", "" + arr2.toString());
                        } else if (arr1.size() == 4) {
                            String str4 = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
                            arr2.add(str4);
                            Log.e("arr2*", "" + arr2.toString());
                        }
                    }
                }
            }
        }

    }

    /**
     * Creates a banner ad view in code, sizes it through Utility.getAdSize, adds it to the
     * layAddBottom container and requests an ad for it. The ad unit id comes from the
     * banner_home_footer string resource.
     */
    public void bannerAdMob() {
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        AdSize adSize = Utility.getAdSize(this);
        mAdView.setAdSize(adSize);
        LinearLayout layAddBottom = findViewById(R.id.layAddBottom);
        layAddBottom.addView(mAdView);


        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        // The listener adds no behaviour of its own: onAdLoaded and onAdClosed are empty and
        // onAdOpened only calls the superclass.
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
     * Builds and starts a new 60-second countdown that ticks once a second, storing it in
     * countDownTimer. The previous object is replaced, not cancelled, so callers cancel the old
     * one first, as the confirm listener does, or both would keep firing.
     */
    public void startTimer() {
        timeCountInMilliSeconds = 60000;
        // The bar counts seconds: its maximum and starting value are both 60000 / 1000 = 60.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            public void onTick(long millisUntilFinished) {
                // Progress drops one step per tick. With 42,300 ms left the bar shows 42, because
                // integer division drops the fraction.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));

            }

            // On expiry control passes to setProgressBarValues, which records the timeout and
            // advances to the next question.
            public void onFinish() {
                setProgressBarValues();

            }
        };
        countDownTimer.start();
    }

    /**
     * Runs when the 60-second countdown finishes without a confirm. It marks the timeout through
     * Val, restarts the same timer for the next question and advances. On question 40 (arrCount
     * already holds 40 entries) nothing is marked or advanced and only the countdown restarts.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds = 60000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Val becomes 60 here, which makes the next setAnswerIntoArraylist call record "[0, 0]"
        // for this question. On question 40 nothing advances, so Val is left alone.
        if (arrCount.size() <= 39) {
            Val = (int) timeCountInMilliSeconds / 1000;
        }
        // Restarts this same timer object from a full minute for the next question. After a
        // timeout on question 39, the imgChange call below reaches changeOptions for question 40,
        // which cancels it again.
        countDownTimer.start();


        if (arrCount.size() <= 39) {
            // On a timeout with no pick, "0" goes into arrResult for this question. When picks
            // were made they stay in arrResult as they are, while arr2 still gets "[0, 0]" through
            // Val.
            if (!select) {
                arrResult.add(String.valueOf(0));
                counter += 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            } else {
                counter += 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }
        }


    }

    /**
     * Moves the screen to question counter. The order matters: setAnswerIntoArraylist must read
     * arr1 before it is cleared, and the option flags and select are reset before the new buttons
     * appear. The parameter shadows the field, and both callers pass the field's value after
     * incrementing it.
     */
    public void imgChange(int counter) {
        setAnswerIntoArraylist();
        arr1.clear();

        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        select = false;
        try {
            assetManager = this.getAssets();
            is = assetManager.open("s12/" + "quiz_12" + "_" + counter + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(counter + "/" + 40);

         // changeOptions sets which option buttons the new question offers and starts its audio
         // clip.
         changeOptions(counter);
    }

    /**
     * Plays the audio clip of question counter from the app's assets, for example
     * "a12/quiz_s_12_7.mp3" for question 7. A new MediaPlayer is built on each call after the old
     * one is released, so only one clip plays at a time.
     */
    public void playSound(int counter) {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();

        AssetFileDescriptor descriptor=null;
        try {
            player.stop();
            fileName = "a12/" + "quiz_s" + "_" + 12 + "_" +counter+".mp3";
            // openFd returns a descriptor into the packaged asset data. The start offset and
            // length passed to setDataSource below pick out just this clip's bytes within it.
            descriptor = ctMain.getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
        } catch (IllegalArgumentException | IllegalStateException
                | IOException e) {

        }
        try {
            // prepare loads the clip synchronously on the calling thread, so start below runs only
            // once loading has finished or thrown.
            player.prepare();
        } catch (IllegalStateException | IOException e) {

        }
        player.start();
    }
    /**
     * Shown when confirm is pressed with no option picked. onPause is called directly to cancel
     * the countdown while the dialog is up; the OK button or cancelling the dialog calls onResume,
     * which starts the countdown again from a full minute.
     */
    public void notSelectedAnswerPopup() {
        onPause();
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView textView = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        // The message is set on the shared select_answer_popup layout; selectAnserPop reuses the
        // same layout with a different text.
        textView.setText("لم تجب على السؤال، قم بإختيار إجابة");
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });
        final Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onResume();
            }
        });


        dialog.show();
        // The dialog window is set to fill the screen width and to wrap its content in height.
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }
    /**
     * For questions 2 to 40, stops the current clip, plays the new question's clip, shows the
     * first two, three or four unpicked buttons and hides every picked one. The count per question
     * follows the answer key: question 3 shows four for key "[1, 4]", question 4 three for "[1,
     * 2]". Question 1 has no branch, and any other value changes nothing.
     */
    public void changeOptions(int counter) {

        if (counter == 2) {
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
        else if (counter == 3) {
            // Question 3 offers all four options.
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
        else if (counter == 4) {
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
        else if (counter == 5) {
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
        else if (counter == 6) {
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

        else if (counter == 7) {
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
        else if (counter == 8) {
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
        else if (counter == 9) {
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
        else if (counter == 10) {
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
        else if (counter == 11) {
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
        else if (counter == 12) {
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
        else if (counter == 13) {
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
        else if (counter == 14) {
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
        else if (counter == 15) {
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

        }else if (counter == 16) {
            // Question 16 offers options 1 to 3, though its key needs only option 2.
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
        else if (counter == 17) {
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

        }else if (counter == 18) {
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
        else if (counter == 19) {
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
        else if (counter == 20) {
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
        else if (counter == 21) {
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
        else if (counter == 22) {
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
        else if (counter == 23) {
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
        else if (counter == 24) {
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
        else if (counter == 25) {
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
        else if (counter == 26) {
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
        else if (counter == 27) {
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
        else if (counter == 28) {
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
        else if (counter == 29) {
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
        else if (counter == 30) {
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
        else if (counter == 31) {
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
        else if (counter == 32) {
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
        else if (counter == 33) {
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
        else if (counter == 34) {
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
        else if (counter == 35) {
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
        else if (counter == 36) {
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
        else if (counter == 37) {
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
        else if (counter == 38) {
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
        else if (counter == 39) {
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
        else if (counter == 40) {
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
            // Question 40 is the last. The countdown is cancelled here, so the question runs
            // untimed unless a resume or a confirm starts a timer again.
            countDownTimer.cancel();

        }
    }


    /**
     * Installs the listeners of the four unpicked buttons. A click swaps the button to its picked
     * look, marks the option, sets select, adds one to flag and appends the option number to both
     * arrResult and arr1. The unpicked button is then GONE, so an option cannot be added twice
     * without being undone first.
     */
    public void changeUnAnserToAnser() {
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                // strAns holds the last clicked option and is only used to build the two entries
                // below.
                strAns = "1";
                ckpopup = true;
                select = true;
                flag++;

                // arrResult keeps every pick across the quiz while arr1 keeps only this
                // question's: picking 3 then 1 on one question appends "3" and "1" to both lists.
                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::", "" + arr1.toString());

            }
        });
        imgUnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns2.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.GONE);
                strAns = "2";
                ckpopup2 = true;
                flag++;
                select = true;

                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::", "" + arr1.toString());

            }
        });
        imgUnAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns3.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                strAns = "3";
                ckpopup3 = true;
                flag++;
                select = true;

                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::", "" + arr1.toString());

            }
        });
        imgUnAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns4.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                strAns = "4";
                ckpopup4 = true;
                select = true;
                flag++;

                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::", "" + arr1.toString());

            }
        });
    }

    /**
     * Answered option buttons. A click swaps the button back and clears that option's flag. The
     * entry removed from arrResult is the most recent one, while arr1 loses this option's number:
     * picking 1 and then 3, then undoing 1, leaves arr1 as ["3"]. flag drops by one and select
     * keeps its value.
     */
    public void changeAserToUnAnser() {
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup = false;
                flag--;
                // The size check keeps remove from being called with index -1 on an empty
                // arrResult, which would throw IndexOutOfBoundsException.
                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.size() - 1);
                    Log.e("arrResult::", "" + arrResult.toString());
                }
                if (arr1.size() > 0) {
                    // remove is called with a String, so the Object overload removes the first
                    // element equal to "1". Passing an int here would select the index overload
                    // instead and remove by position.
                    arr1.remove("1");
                    Log.e("arr1*", "" + arr1.toString());
                }
            }
        });
        imgAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns2.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup2 = false;
                flag--;
                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.size() - 1);
                    Log.e("arrResult::", "" + arrResult.toString());
                }
                if (arr1.size() > 0) {
                    arr1.remove("2");
                    Log.e("arr1*", "" + arr1.toString());
                }
            }
        });
        imgAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns3.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup3 = false;
                flag--;
                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.size() - 1);
                    Log.e("arrResult::", "" + arrResult.toString());
                }
                if (arr1.size() > 0) {
                    arr1.remove("3");
                    Log.e("arr1*", "" + arr1.toString());
                }
            }
        });
        imgAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns4.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup4 = false;
                flag--;
                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.size() - 1);
                    Log.e("arrResult::", "" + arrResult.toString());
                }
                if (arr1.size() > 0) {
                    arr1.remove("4");
                    Log.e("arr1*", "" + arr1.toString());
                }
            }
        });

    }

    /**
     * Binds every view from activity_main and installs the listeners for navigation, help, rating,
     * sharing and the clear button. It also resets the option pairs to four visible unpicked
     * buttons, which is the layout question 1 uses in quiz mode.
     */
    public void initId() {
        btnValider = (Button) findViewById(R.id.btnValider);
        img = (ImageView) findViewById(R.id.img);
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

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);


        LinBottomSec = (LinearLayout) findViewById(R.id.LinBottomSec);
        LinBottomSec1 = (LinearLayout) findViewById(R.id.LinBottomSec1);
        pbProcessing = (AnimateHorizontalProgressBar) findViewById(R.id.pbProcessing);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the series selection screen. With FLAG_ACTIVITY_CLEAR_TASK and
                // FLAG_ACTIVITY_NEW_TASK the current task is cleared before that screen starts, so
                // this quiz is gone from the back stack and no results screen opens.
                Intent intent = new Intent(ctMain, ActivitySelectionSeries.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The red clear button undoes the current question's picks through
                // funClearAnserCondition.
                funClearAnserCondition();
            }
        });
        backButton = (Button) findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish is called directly, so onBackPressed and its results screen are skipped.
                finish();
            }
        });
        imgRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratePopUp();
            }
        });
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onPause cancels the countdown before the share chooser opens; onResume starts it
                // again from a full minute when the activity comes back.
                onPause();
                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة" +"\n" +" https://play.google.com/store/apps/details?id=com.example.drivingquiz";
                shareMain();
            }
        });
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pauses the countdown while the help popup is shown. OK, back or an outside tap
                // restarts it through onResume.
                onPause();
                selectAnserPop(ctMain,countDownTimer,player);
            }
        });

    }
    /**
     * Sends message as plain text with ACTION_SEND, wrapped in a chooser so the user picks the
     * receiving app each time.
     */
    public void shareMain() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "" + message);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "شارك التطبيق على:"));
    }
    /**
     * Help dialog opened from the question-mark icon, built on the same select_answer_popup layout
     * as notSelectedAnswerPopup but with instruction text. Its OK button and cancelling both call
     * onResume to restart the countdown the caller paused.
     */
    public void selectAnserPop(Context context, final CountDownTimer countDownTimer, final MediaPlayer player) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });
        TextView textView = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        textView.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");
        final Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onResume();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Rating dialog; the countdown is cancelled while it shows. Back or an outside tap cancels it
     * and calls onResume. dismiss() does not fire the cancel listener, so the cross button
     * restarts the timer itself in quiz mode and leaves it stopped in review mode, where no timer
     * exists.
     */
    private void ratePopUp() {
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        dialogRate.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });
        final ImageView crossButton = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        final Button rateButton = (Button) dialogRate.findViewById(R.id.rateButton);
        crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0){
                    dialogRate.dismiss();
                    countDownTimer.start();
                }else{
                    dialogRate.dismiss();
                }

            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a market details URI for this app's package. The countdown stays cancelled
                // here; it comes back through onRestart and onResume when the user returns to this
                // screen.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
                dialogRate.dismiss();

            }
        });
        dialogRate.show();
        Window window = dialogRate.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Clear-button logic. flag says how many options are picked and the ckpopup flags say which;
     * the matching branch resets those flags, restores the unpicked buttons and sets flag to 0.
     * arrResult and select are left as they are. When no branch's condition holds, or arr1 is
     * empty, nothing changes.
     */
    private void funClearAnserCondition() {
        // One pick: the first set flag in the order 1 to 4 is cleared and the last arr1 entry
        // removed, which with a single pick is that same option.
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
            } else {
                if (ckpopup2) {
                    if (arr1.size() > 0) {
                        arr1.remove(arr1.size() - 1);
                        Log.e("arr1*", "" + arr1.toString());
                        ckpopup2 = false;
                        imgAns2.setVisibility(View.GONE);
                        imgUnAns2.setVisibility(View.VISIBLE);
                        flag = 0;
                    }
                } else {
                    if (ckpopup3) {
                        if (arr1.size() > 0) {
                            arr1.remove(arr1.size() - 1);
                            Log.e("arr1*", "" + arr1.toString());
                            ckpopup3 = false;
                            imgAns3.setVisibility(View.GONE);
                            imgUnAns3.setVisibility(View.VISIBLE);
                            flag = 0;
                        }
                    } else {
                        if (ckpopup4) {
                            if (arr1.size() > 0) {
                                arr1.remove(arr1.size() - 1);
                                Log.e("arr1*", "" + arr1.toString());
                                ckpopup4 = false;
                                imgAns4.setVisibility(View.GONE);
                                imgUnAns4.setVisibility(View.VISIBLE);
                                flag = 0;
                            }
                        }
                    }
                }
            }
        } else {
            // Two picks: the six possible pairs are tested in turn, and the first pair with both
            // flags set is cleared and arr1 emptied. Picks 2 and 4, for example, fail the pairs
            // 1-2, 1-3, 1-4 and 2-3 and match 2-4.
            if (flag == 2) {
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
                } else {
                    if (ckpopup && ckpopup3) {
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
                    } else {
                        if (ckpopup && ckpopup4) {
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
                        } else {
                            if (ckpopup2 && ckpopup3) {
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
                            } else {
                                if (ckpopup2 && ckpopup4) {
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
                                } else {
                                    if (ckpopup3 && ckpopup4) {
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
                                }
                            }
                        }
                    }
                }
            } else {
                // Three picks: the four possible triples are tested in the order 1-2-3, 2-3-4,
                // 1-2-4, 1-3-4, and the first full match is cleared.
                if (flag == 3) {
                    if (ckpopup && ckpopup2 && ckpopup3) {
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
                    } else {
                        if (ckpopup2 && ckpopup3 && ckpopup4) {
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
                        } else {
                            if (ckpopup && ckpopup2 && ckpopup4) {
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
                            } else {
                                if (ckpopup && ckpopup3 && ckpopup4) {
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
                        }
                    }
                } else {
                    // Four picks: all four flags are cleared together and every option returns to
                    // its unpicked look.
                    if (flag == 4) {
                        if (ckpopup && ckpopup2 && ckpopup3 && ckpopup4) {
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
            }
        }
    }

    /**
     * Fills the answer key, one entry per question in order, written in exactly the form
     * setAnswerIntoArraylist produces: sorted, comma and space separated, single answers padded
     * with ", 0". Each call appends, so it runs once in onCreate; a second call would leave 80
     * entries.
     */
    public void correctAnswersOfQue(){
        // Entry 0 is question 1, options 1, 3 and 4. Picks 4, 1, 3 on that question become "[1, 3,
        // 4]" in arr2, the same string as this entry.
        dataResultAnswer.add("[1, 3, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
    }


    /**
     * Review mode for question c: loads its image, sets the "c/40" label, shows only the picked
     * look of the options in its key and locks everything through optionDisable. Each branch
     * mirrors the dataResultAnswer entry for the same question, so a change to the key has to be
     * made here too.
     */
    private void setCorrectAnser(int c) {
        assetManager = this.getAssets();
        try {
            is = assetManager.open("s12/" + "quiz_12" + "_" + c + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        txtNoOfQue.setText(c + "/" + 40);

        // Question 1, key "[1, 3, 4]": options 1, 3 and 4 are shown as picked.
        if(c == 1){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }else if(c == 2){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(c == 3){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }else if(c == 4){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(c == 5){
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
        else if(c == 6){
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
        else if(c == 7){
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
        else if(c == 8){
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
        else if(c == 9){
            // Question 9, key "[2, 4]": options 2 and 4 are shown as picked.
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
        else if(c == 10){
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
        else if(c == 11){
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
        else if(c == 12){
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
        else if(c == 13){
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
        else if(c == 14){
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
        else if(c == 15){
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
        else if(c == 16){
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
        else if(c == 17){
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
        else if(c == 18){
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
        else if(c == 19){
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
        else if(c == 20){
            // Question 20, key "[1, 4]": options 1 and 4 are shown as picked.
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
        else if(c == 21){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if(c == 22){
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
        else if(c == 23){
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
        else if(c == 24){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if(c == 25){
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
        else if(c == 26){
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
        else if(c == 27){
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
        else if(c == 28){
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
        else if(c == 29){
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
        else if(c == 30){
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
        else if(c == 31){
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
        else if(c == 32){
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
        else if(c == 33){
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
        else if(c == 34){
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
        else if(c == 35){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if(c == 36){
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
        else if(c == 37){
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
        else if(c == 38){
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
        else if(c == 39){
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
        else if(c == 40){
            // Question 40, key "[2, 0]": only option 2 is shown as picked.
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
     * Locks all eight option buttons so review cannot change the marked answers, and swaps the
     * bottom area: LinBottomSec is hidden and LinBottomSec1 shown.
     */
    private void optionDisable(){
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

    @Override
    protected void onResume() {
        super.onResume();
        // CountDownTimer.start() counts from the full 60 seconds, not from the time left. Every
        // pause and resume, including the ones the popups trigger, gives the question a new
        // minute. The cancel stops the chain onRestart may have just started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // onResume follows onRestart and cancels before starting, so only one countdown runs.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
    /**
     * Cancels the countdown once the screen is no longer visible; onRestart and onResume start it
     * again when the user comes back.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * Cancels the countdown. The popups and the share button also call this directly to stop the
     * timer while the screen stays open.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Stops and releases the last MediaPlayer so its audio does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(player != null){
            player.stop();
            player.release();
        }
    }

    /**
     * Both the system back key and the confirm on question 40 end here. The activity finishes and
     * the results screen opens with whatever has been recorded so far, so leaving mid-quiz also
     * shows partial results. In review mode it only closes the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // In review mode nothing follows the default back handling, so no results screen opens.
        if (position > 0) {
            return;
        }
        Intent intent = new Intent(ctMain, ActivityResult.class);
        // The three lists travel as Serializable extras: the key, the flat pick log and the
        // per-question strings. The question on screen reaches arr2 only when confirm on question
        // 40 recorded it first, so a back press mid-quiz sends arr2 without the current question.
        intent.putExtra("dataResultAnswer", dataResultAnswer);
        intent.putExtra("arrResult", arrResult);
        intent.putExtra("arr2", arr2);
        intent.putExtra("level", strLevel);
        startActivity(intent);
    }



}
