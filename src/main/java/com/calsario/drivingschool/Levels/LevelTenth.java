/*
 * Runs a timed 40-question quiz, or, when the "pos" extra is above zero, shows one question with
 * its answer key lit and the buttons disabled. In the quiz each question loads its image from the
 * asset "s10/<n>.class2" and its audio from "a10/quiz_s_10_<n>.mp3", offers two to four option
 * buttons and gets 60 seconds on a CountDownTimer that also drives the progress bar. Option taps
 * fill arr1, arrResult and the ckpopup flags. The next button or a timeout calls imgChange, which
 * first turns arr1 into one arr2 entry through setAnswerIntoArraylist and only then clears the
 * per-question state. After question 40, onBackPressed passes the answer key, arrResult, arr2 and
 * the level name to ActivityResult.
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

public class LevelTenth extends BaseActivity {

    AssetManager assetManager;
    /**
     * Reused for every image load; each load opens it, decodes it and closes it within one try
     * block.
     */
    InputStream is;
    ImageView img;
    ImageSwitcher imageSwitcher;
    Button btnValider;
    /**
     * Number of the question on screen, from 1 to 40. Every advance, by the next button or by a
     * timeout, adds one and appends the new value to arrCount before imgChange loads that
     * question. Leaving question 7 gives counter 8 and the asset "s10/8.class2".
     */
    int counter = 1;
    ImageView imgShare, imgUnselectAnser, imgSelectAnser;
    /**
     * Current audio player. playSound releases the previous one before creating the next, and
     * changeOptions calls stop() on it before every new clip, so it has to exist from question 1
     * on. It stays null in review mode, where no sound is played.
     */
    MediaPlayer player;
    String fileName;
    Context ctMain;
    /**
     * Length of one question's countdown in milliseconds. startTimer and setProgressBarValues set
     * it back to 60000 before use, and dividing by 1000 gives the 60 steps of the progress bar.
     */
    private  long timeCountInMilliSeconds = 60000;
    /**
     * The running countdown. startTimer replaces it with a new instance on each press of the next
     * button, while timeouts, popups and lifecycle callbacks cancel and restart whatever instance
     * it holds. It stays null in review mode because startTimer is never called there, and
     * onResume, onRestart, onStop and onPause check for null before using it.
     */
    CountDownTimer countDownTimer;
    AnimateHorizontalProgressBar pbProcessing;
    String strImageAll;
    ImageView imgBack, imgQue, imgRating;
    TextView txtHead, txtNoOfQue;
    /**
     * Level name from the "level" extra; shown in the header and passed on to ActivityResult under
     * "level".
     */
    String strLevel;
    Button imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4;
    Button imgAns1, imgAns2, imgAns3, imgAns4;
    /**
     * Value of the "pos" extra. 0, which is also what a missing extra yields, runs the quiz; 1 to
     * 40 shows the answer key for that one question.
     */
    int position;
    String message;
    /**
     * Timeout marker. setProgressBarValues sets it to 60 just before advancing, and
     * setAnswerIntoArraylist then writes "[0, 0]" for the question that ran out and puts it back
     * to 0, so the next question is judged by its own marks.
     */
    int Val = 0;
    /**
     * Number of the last tapped option as "1" to "4", or an empty string after a deselection; the
     * tap listeners add this value to arr1 and arrResult.
     */
    String strAns;
    /**
     * Whether options 1, 2, 3 and 4 are currently marked on this question. The next button
     * advances only if at least one is true, and funClearAnserCondition reads them to know which
     * buttons to reset. imgChange sets all four back to false.
     */
    boolean ckpopup, ckpopup2, ckpopup3, ckpopup4;
    /**
     * Set by any option tap and cleared only by imgChange, so it stays true after marks are
     * undone. The advance paths use it to decide whether a "0" goes into arrResult.
     */
    boolean select;
    /**
     * Per-question answers, one entry for each question left by an advance or finished at question
     * 40. They are kept in question order and in the same text form as dataResultAnswer, so entry
     * i lines up with the key's entry i.
     */
    ArrayList<String> arr2 = new ArrayList<String>();
    /**
     * Option numbers marked on the current question, in tap order. setAnswerIntoArraylist sorts
     * and reads it, and imgChange empties it straight afterwards.
     */
    ArrayList<String> arr1 = new ArrayList<String>();
    /**
     * Answer key filled by correctAnswersOfQue; entry i belongs to question i + 1, so question 1
     * sits at index 0.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
    /**
     * Question numbers shown so far, starting with "1" from onCreate. It grows together with
     * counter, so its size is the current question's number. A size of 40 tells the next button
     * that the last question is on screen.
     */
    ArrayList<String> arrCount = new ArrayList<String>(39);
    /**
     * Every tapped option number across the quiz, plus "0" for each question that timed out
     * untouched. Each deselection removes that option's last entry.
     */
    ArrayList<String> arrResult = new ArrayList<String>();
    /**
     * Two bottom bars; the quiz uses LinBottomSec, and optionDisable hides it and shows
     * LinBottomSec1 instead in review mode.
     */
    LinearLayout LinBottomSec,LinBottomSec1;
    /**
     * Options marked on the current question; reset on each move forward and by a matching clear.
     */
    int flag = 0;
    Button backButton;
    /**
     * Banner created and attached by bannerAdMob.
     */
    private AdView mAdView;
    /**
     * Builds the screen and picks the mode from the "pos" extra. The answer key, the view lookups
     * and the first "1" in arrCount are set up before the split because both modes or the later
     * listeners use them. In quiz mode it starts the timer, wires the option listeners, plays
     * question 1's audio and shows its image. From then on the next button listener and the
     * timer's onFinish drive every later question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Kept as the Context for dialogs, asset descriptors and intents built inside anonymous
        // listeners, where this would name the listener.
        ctMain = this;

        getSupportActionBar().hide();
        // Filled once here; a second call would append another 40 entries to the same list.
        correctAnswersOfQue();
        assetManager =getAssets();


        if(arrCount.size() > 0 && arrResult.size() > 0){
            arrCount.clear();
            arrResult.clear();
        }
        // Must come before startTimer, the listener setup and setCorrectAnser, which all use the
        // views it looks up; run any later, those fields would still be null.
        initId();

        // Read before the mode split; strLevel feeds the header in both modes and the results
        // intent at the end.
        strImageAll = getIntent().getStringExtra("strImageAll");
        strLevel = getIntent().getStringExtra("level");

        // Records question 1 so that arrCount.size() equals counter from here on: after nine
        // advances both are 10.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::",""+arrCount.toString());

        txtHead.setText(strLevel);

        position = getIntent().getIntExtra("pos", 0);
        // Any positive value selects review mode; 0 or a missing extra runs the quiz.
        if(position > 0){
            Log.e("c:-",""+position);
            if (countDownTimer != null && player != null ) {
                countDownTimer.cancel();
                player.stop();
            }
            // Shows the key for one question with no timer, sound or option listeners, so nothing
            // in review mode advances.
            setCorrectAnser(position);
        }else {

            // Question 1's 60 seconds start here; the next button cancels countDownTimer on its
            // first press and so needs an instance to exist already.
            startTimer();
            // Tap listeners are attached once for the whole quiz; later questions only change
            // which buttons are visible.
            changeUnAnserToAnser();
            changeAserToUnAnser();

            // Creates the first player. changeOptions calls player.stop() before playing each
            // later clip, so a player must exist before the first advance.
            playSound(counter);

            try {
                is = assetManager.open("s"+ 10 +"/"+counter + ".class2");
                Bitmap imageList = BitmapFactory.decodeStream(is);
                img.setImageBitmap(imageList);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // counter is still 1 here, so the label reads "1/40".
            if(counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            }else if(counter > 40){
                counter -= 1;
                txtNoOfQue.setText(counter + "/40");
            }
        }

        // Next button. It gives the coming question a fresh minute, may show an interstitial, and
        // then advances, finishes after question 40, or, with nothing marked, opens a prompt
        // instead of moving on.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The old instance is cancelled before startTimer replaces the field; left
                // running, it would still reach onFinish and advance one question more.
                countDownTimer.cancel();
                // A new full minute, however much time was left on the question just answered.
                startTimer();

                // An interstitial is requested only when arrCount holds exactly 50 or 60 entries;
                // if showInterstitialAd returns false, one is loaded instead.
                if (arrCount.size() == 50 || arrCount.size() == 60) {
                    if (!LayerRev.showInterstitialAd(LevelTenth.this)) {
                        LayerRev.loadInterstitialAd(LevelTenth.this);
                    }
                }

                // At least one option must be marked. Deselections or funClearAnserCondition can
                // turn all four back off, and then the press only shows the prompt.
                if(ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {

                    // Below 40 entries there is a following question. counter and arrCount grow
                    // together, and imgChange first stores the answer of the question being left.
                    // On question 12 arrCount has 12 entries, the press moves to 13 and arr2
                    // receives question 12's entry.
                    if (arrCount.size() <= 39) {
                        if (select == false){
                            counter +=1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::",""+arrCount.toString());

                            // A "0" in the tap log stands for a question left with no recorded
                            // tap.
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::",""+arrResult.toString());

                            imgChange(counter);
                        }else{
                            counter +=1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::",""+arrCount.toString());
                            Log.e("arrResult::",""+arrResult.toString());

                            imgChange(counter);
                        }
                    }else if(arrCount.size() == 40) {
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }
                }else {
                    // The prompt calls onPause, cancelling the timer started just above; closing
                    // it calls onResume, which runs a new full minute.
                    notSelectedAnswerPopup();
                }
            }
        });

        // When the screen opens, an interstitial is shown through LayerRev, or one is loaded when
        // showInterstitialAd returns false.
        if (!LayerRev.showInterstitialAd(this)) {
            LayerRev.loadInterstitialAd(getApplicationContext());
        }

    }

    /**
     * Creates a banner with the unit id from the banner_home_footer string and a size from
     * Utility.getAdSize, adds it to the layAddBottom container and requests an ad. The listener
     * overrides add no behaviour of their own.
     */
    public void bannerAdMob() {
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        AdSize adSize = Utility.getAdSize(this);
        mAdView.setAdSize(adSize);
        LinearLayout layAddBottom = (LinearLayout) findViewById(R.id.layAddBottom);
        layAddBottom.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    /**
     * Starts a new one-minute countdown with one-second ticks for the current question. The bar is
     * reset first: the cast applies before the division, so (int) 60000 / 1000 gives 60 for both
     * max and progress. Each tick sets the progress to the whole seconds left. When the minute
     * ends, onFinish hands over to setProgressBarValues, which treats it as a timeout.
     */
    public void startTimer(){
        timeCountInMilliSeconds = 60000;

        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42,500 ms left shows 42.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));

            }

            @Override
            public void onFinish() {

                setProgressBarValues();

            }
        };
        countDownTimer.start();
    }

    /**
     * Timeout handler for the question on screen. It resets the bar, restarts the same timer for
     * the next question and, on questions 1 to 39, advances just as the next button does. Because
     * Val is 60 when imgChange runs, the timed-out question's arr2 entry is "[0, 0]" even if
     * options were marked. On question 40 only the bar reset and the timer restart happen.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds = 60000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        if( arrCount.size() <= 39){
            // (int) 60000 / 1000 is 60, the exact value setAnswerIntoArraylist checks for.
            Val = (int) timeCountInMilliSeconds / 1000;
        }

        // start() on the existing instance runs the full minute again, so a timeout makes no new
        // timer object.
        countDownTimer.start();

        if( arrCount.size() <= 39){
            if (select == false){
                arrResult.add(String.valueOf(0));
                counter +=1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::",""+arrCount.toString());
                Log.e("arrResult::",""+arrResult.toString());
                // imgChange calls setAnswerIntoArraylist while Val is still 60, which is what
                // records "[0, 0]" for the question that ran out.
                imgChange(counter);
            }else{
                counter +=1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::",""+arrCount.toString());
                Log.e("arrResult::",""+arrResult.toString());
                imgChange(counter);
            }
        }
    }

    /**
     * Appends exactly one entry to arr2 for the current question. The entry is built from arr1
     * sorted ascending and has the same shape as the entries of dataResultAnswer. No tap gives
     * "[0, 0]", a tap on 2 gives "[2, 0]", taps on 2 then 4 or on 4 then 2 give "[2, 4]", and
     * taps on 1, 3, 4 give "[1, 3, 4]". Four entries in arr1 give "[1, 2, 3, 4]".
     */
    public void setAnswerIntoArraylist() {
        // flag counts the options marked on the current question. It restarts at zero for every
        // question because this method runs on each move forward.
        flag =0;
        // The entries are the strings "1" to "4"; single digits sort the same as text and as
        // numbers, so the order is ascending either way.
        Collections.sort(arr1);
        // Checked before arr1, so a timeout wins over any marks. Resetting Val here keeps the next
        // question from counting as timed out.
        if(Val == 60){
            arr2.add("[0, 0]");
            Log.e("arr2*:-",""+arr2.toString());
            Val = 0;
        }else if(arr1.size() == 0){
            arr2.add("[0, 0]");
            Log.e("arr2*:-",""+arr2.toString());
        }else if(arr1.size() == 1){
            String arr5= "["+arr1.get(0)+", 0]";
            arr2.add(arr5);
            Log.e("arr2*",""+arr2.toString());

        }else if(arr1.size() == 2){
            String arr5= "["+arr1.get(0)+", "+arr1.get(1)+"]";
            arr2.add(arr5);
            Log.e("arr2*",""+arr2.toString());

        }else if(arr1.size() == 3){
            String arr5= "["+arr1.get(0)+", "+arr1.get(1)+", "+arr1.get(2)+"]";
            arr2.add(arr5);
            Log.e("arr2*",""+arr2.toString());

        }else if(arr1.size() == 4){
            String arr5= "["+arr1.get(0)+", "+arr1.get(1)+", "+arr1.get(2)+", "+arr1.get(3)+"]";
            arr2.add(arr5);
            Log.e("arr2*",""+arr2.toString());

        }
    }

    /**
     * Moves the screen to question counter; the parameter shadows the field, and every caller
     * passes the field's value. The previous question's answer must reach arr2 before arr1 and the
     * marks are cleared, so the first two steps keep their order. It then loads
     * "s10/<counter>.class2", sets the "n/40" label and lets changeOptions play the audio and
     * choose the visible buttons. Counter 7 loads "s10/7.class2", shows "7/40" and offers three
     * options.
     */
    public void imgChange(int counter) {
        setAnswerIntoArraylist();
        // Cleared only now that setAnswerIntoArraylist has read it.
        arr1.clear();

        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        // select goes back to false so that the next advance can tell whether this question got a
        // tap.
        select = false;

        assetManager = getAssets();
        try {
            is = assetManager.open("s"+ 10 +"/"+counter + ".class2");
            Bitmap imageList = BitmapFactory.decodeStream(is);
            img.setImageBitmap(imageList);
            is.close();

        } catch (IOException ex) {
            ex.printStackTrace();
        }

            // Label for the new question, such as "8/40".
            txtNoOfQue.setText(counter + "/40");
            changeOptions(counter);
    }

    /**
     * Plays the audio for question c from the asset "a10/quiz_s_10_<c>.mp3", so c = 12 opens
     * "a10/quiz_s_10_12.mp3". The previous player is released, and a new MediaPlayer reads the
     * asset through its file descriptor, start offset and length. An asset opened with openFd is a
     * slice of the package file rather than a file of its own, which is why all three are passed.
     * Exceptions from setDataSource and prepare are caught and ignored.
     */
    public void playSound(int c) {

        if (player != null) {
            // Frees the old player's native resources before the field is overwritten.
            player.release();
        }
        player = new MediaPlayer();
        AssetFileDescriptor afd = null;
        try {
            player.stop();
            fileName = "a"+ 10 +"/" + "quiz_s_"+ 10 +"_"+ c +".mp3";
            afd = ctMain.getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            // The descriptor is closed once setDataSource has returned.
            afd.close();

        } catch (IllegalArgumentException e) {

        } catch (IllegalStateException e) {

        } catch (IOException e) {
        }
        try {
            // prepare() is synchronous and blocks this thread until the clip is ready, so start()
            // below can follow at once.
            player.prepare();
        } catch (IllegalStateException e) {

        } catch (IOException e) {
        }
        player.start();

    }

    /**
     * Shown when the next button is pressed with no option marked. onPause is called directly to
     * cancel the countdown. Both the OK button and cancelling the dialog call onResume, which
     * restarts it from a full minute, so the question gets fresh time after the prompt.
     */
    public void notSelectedAnswerPopup() {

        onPause();
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        // Text of the prompt; the same select_answer_popup layout carries the help text in
        // selectAnserPop.
        txtMssgSelection.setText("لم تجب على السؤال، قم بإختيار إجابة");
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });

        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
                onResume();
            }
        });
        dialog.show();
        // Applied after show(): full screen width, with the height fitted to the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Starts question counter's audio and resets its option buttons. Every selected button is
     * hidden, and two, three or four unselected buttons stay visible depending on the question.
     * Question 1 is prepared by onCreate and initId, so the branches cover 2 to 40, and any other
     * value changes nothing. Each branch stops the current player before playSound releases it and
     * starts the new clip.
     */
    public void changeOptions(int counter){

        // Questions 2, 3 and 4 each offer all four options.
        if (counter == 2) {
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

        }else if (counter == 3) {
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

        }else if (counter == 4) {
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

        }else if (counter == 5) {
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

        }else if (counter == 6) {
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

        }else if (counter == 7) {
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

        }else if (counter == 8) {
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

        }else if (counter == 9) {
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

        }else if (counter == 10) {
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

        }else if (counter == 11) {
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

        }else if (counter == 12) {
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

        }else if (counter == 13) {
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

        }else if (counter == 14) {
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

        }else if (counter == 15) {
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

        }else if (counter == 17) {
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

        }else if (counter == 19) {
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

        }else if (counter == 20) {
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

        }else if (counter == 21) {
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

        }else if (counter == 22) {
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

        }else if (counter == 23) {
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

        }else if (counter == 24) {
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

        }else if (counter == 25) {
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

        }else if (counter == 26) {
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

        }else if (counter == 27) {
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

        }else if (counter == 28) {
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

        }else if (counter == 29) {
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

        }else if (counter == 30) {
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

        }else if (counter == 31) {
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

        }else if (counter == 32) {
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

        }else if (counter == 33) {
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

        }else if (counter == 34) {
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

        }else if (counter == 35) {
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

        }else if (counter == 36) {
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

        }else if (counter == 37) {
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

        }else if (counter == 38) {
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

        }else if (counter == 39) {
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

        }else if (counter == 40) {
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

            // On question 40 the countdown is cancelled as soon as the question appears; it runs
            // again only when a popup or onResume starts it.
            countDownTimer.cancel();
        }
    }

    /**
     * Attaches the tap listener of each unselected option button. A tap swaps in the selected
     * twin, sets the option's ckpopup flag and select, and adds one to flag. It appends the option
     * number to arr1 for this question and to arrResult for the whole run. Tapping 3 then 1 leaves
     * arr1 as ["3", "1"], which setAnswerIntoArraylist later turns into "[1, 3]".
     */
    public void changeUnAnserToAnser(){
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped button is hidden, so an option cannot be added twice in a row; it
                // enters arr1 again only after being unmarked.
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                strAns = "1";
                ckpopup = true;
                select = true;
                // flag has to equal the number of marks for funClearAnserCondition to find a
                // matching case.
                flag += 1;

                // arrResult is not cleared between questions, so it keeps the taps of every
                // question in order.
                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());

                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());

            }
        });

        imgUnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns2.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.GONE);
                strAns = "2";
                ckpopup2 = true;
                flag += 1;
                select = true;

                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());

                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());

            }
        });

        imgUnAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns3.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                strAns = "3";
                ckpopup3 = true;
                flag += 1;
                select = true;

                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());

                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());

            }
        });

        imgUnAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns4.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                strAns = "4";
                flag += 1;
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
     * Tapping a selected option hides it, shows its unselected twin and clears its mark. It then
     * removes the most recent entry for this option from arrResult and its entry from arr1. flag
     * drops by one and select is left as it is.
     */
    public void changeAserToUnAnser(){
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup = false;
                flag -= 1;

                // The guards keep remove() from throwing when no entry for this option is left.
                if (arrResult.lastIndexOf("1") >= 0){ arrResult.remove(arrResult.lastIndexOf("1")); Log.e("arrResult::",""+arrResult.toString());}
                // The String argument selects List.remove(Object), which drops the first "1" in
                // arr1, while arrResult above is cut by index through lastIndexOf.
                if (arr1.size() > 0){ arr1.remove("1"); Log.e("arr1*",""+arr1.toString());}
            }
        });

        imgAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns2.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup2 = false;
                flag -= 1;

                if (arrResult.lastIndexOf("2") >= 0){ arrResult.remove(arrResult.lastIndexOf("2")); Log.e("arrResult::",""+arrResult.toString());}
                if (arr1.size() > 0){ arr1.remove("2"); Log.e("arr1*",""+arr1.toString());}
            }
        });

        imgAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns3.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup3 = false;
                flag -= 1;

                if (arrResult.lastIndexOf("3") >= 0){ arrResult.remove(arrResult.lastIndexOf("3")); Log.e("arrResult::",""+arrResult.toString());}
                if (arr1.size() > 0){ arr1.remove("3"); Log.e("arr1*",""+arr1.toString());}
            }
        });

        imgAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns4.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup4 = false;
                flag -= 1;

                if (arrResult.lastIndexOf("4") >= 0){ arrResult.remove(arrResult.lastIndexOf("4")); Log.e("arrResult::",""+arrResult.toString());}
                if (arr1.size() > 0){ arr1.remove("4"); Log.e("arr1*",""+arr1.toString());}
            }
        });
    }

    /**
     * Looks up every view and wires the header and footer actions. Question 1 starts with all four
     * unselected buttons visible and the selected ones hidden. Later questions take their
     * visibility from changeOptions, and review mode overrides it in setCorrectAnser.
     */
    public void initId() {
        btnValider = (Button) findViewById(R.id.btnValider);

        img = (ImageView) findViewById(R.id.img);
        imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher);
        txtHead = (TextView) findViewById(R.id.txtHead);
        txtNoOfQue = (TextView)findViewById(R.id.txtNoOfQue);

        imgUnAns1 = (Button) findViewById(R.id.imgUnAns1);
        imgUnAns2 = (Button) findViewById(R.id.imgUnAns2);
        imgUnAns3 = (Button) findViewById(R.id.imgUnAns3);
        imgUnAns4 = (Button) findViewById(R.id.imgUnAns4);

        imgAns1 = (Button) findViewById(R.id.imgAns1);
        imgAns2 = (Button) findViewById(R.id.imgAns2);
        imgAns3 = (Button) findViewById(R.id.imgAns3);
        imgAns4 = (Button) findViewById(R.id.imgAns4);

        imgShare = (ImageView)findViewById(R.id.imgShare);
        imgUnselectAnser = (ImageView)findViewById(R.id.imgUnselectAnser);
        imgSelectAnser = (ImageView)findViewById(R.id.imgSelectAnser);

        imgQue = (ImageView)findViewById(R.id.imgQue);
        imgRating = (ImageView)findViewById(R.id.imgRating);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

        LinBottomSec = (LinearLayout)findViewById(R.id.LinBottomSec);
        LinBottomSec1 = (LinearLayout)findViewById(R.id.LinBottomSec1);

        pbProcessing = (AnimateHorizontalProgressBar) findViewById(R.id.pbProcessing);
        imgBack = (ImageView) findViewById(R.id.imgBack);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK discards the current task, this quiz included, so the
                // series list becomes the only screen and no result is passed on.
                Intent main = new Intent(ctMain, ActivitySelectionSeries.class);
                main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(main);
            }
        });

        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                funClearAnserCondition();
            }
        });
        backButton= (Button)findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finish() closes the screen without going through onBackPressed, so the results
                // screen does not open.
                finish();
            }
        });
        imgRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ratePopUp();
            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the countdown. The chooser is another activity, so returning from it
                // runs onResume, which starts the timer again.
                onPause();
                // message has to be set before shareMain reads it.
                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n"+" com.example.drivinglessons.app";
                shareMain();
            }
        });
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops the countdown while the help text is shown; closing the dialog calls
                // onResume.
                onPause();

                selectAnserPop(ctMain, countDownTimer, player);

            }
        });

    }

    /**
     * Sends the message field as plain text through the system chooser, so the user picks the
     * target app.
     */
    public void shareMain(){
        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent .setType("text/plain");
        txtIntent .putExtra(android.content.Intent.EXTRA_TEXT, ""+message);
        startActivity(Intent.createChooser(txtIntent,"شارك التطبيق على:"));
    }

    /**
     * Shows the help text in the select_answer_popup layout. Closing it, by OK or by cancelling,
     * calls onResume, so a countdown the caller stopped restarts from a full minute.
     */
    public void selectAnserPop(Context ctx, final CountDownTimer cdt, final MediaPlayer mp) {

        final Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });

        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");

        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
                onResume();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

    }
    /**
     * Rating dialog, opened with the countdown cancelled. Cancelling it restarts the timer through
     * onResume. The close icon calls dismiss(), which does not fire the cancel listener, so it
     * starts the timer itself, and only in quiz mode because review mode has no timer. The rate
     * button opens the store listing of this package and closes the dialog; leaving for the store
     * and coming back restarts the timer through the lifecycle.
     */
    private void ratePopUp() {
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        dialogRate.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });

        ImageView deleteRate = (ImageView)dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = (Button)dialogRate.findViewById(R.id.rateButton);

        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0){
                    dialogRate.dismiss();

                    // start() on the cancelled instance runs a full minute again.
                    countDownTimer.start();

                }else {
                    dialogRate.dismiss();
                }

            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                dialogRate.dismiss();
            }
        });
        dialogRate.show();
        dialogRate.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Red clear button. flag, the number of marked options, picks which combination of
     * marks may be undone, and the marks must match that count: for example, flag 2 with options 1
     * and 3 marked. On a match, arr1 is emptied (only its last entry when flag is 1), the buttons
     * return to the unselected state and flag goes back to 0. arrResult and select are not
     * touched. Without a match nothing changes.
     */
    private void funClearAnserCondition(){
        //flag = 0 => condition for all are not true

        if(flag == 2){

            // The six branches cover every pair of the four options, tested in the order 1-2, 1-3,
            // 1-4, 2-3, 2-4, 3-4; the first pair whose flags are both set is cleared.
            if(ckpopup && ckpopup2){

                if (arr1.size() > 0) {
                    // The whole of arr1 is emptied here, not only the two numbers of the matched
                    // pair.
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

            }else if(ckpopup && ckpopup3){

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

            }else if(ckpopup && ckpopup4){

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

            }else if(ckpopup2 && ckpopup3){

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

            }else if(ckpopup2 && ckpopup4){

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

            }else if(ckpopup3 && ckpopup4){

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

        }else if(flag == 3){

            // The four branches cover every way to mark three of four options, tested as 1-2-3,
            // 2-3-4, 1-2-4 and 1-3-4.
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

            }else if(ckpopup2 && ckpopup3 && ckpopup4){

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

            }else if(ckpopup && ckpopup2 && ckpopup4){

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

            }else if(ckpopup && ckpopup3 && ckpopup4){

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

        }else if(flag == 4){

            // All four flags must be set for the full reset.
            if(ckpopup && ckpopup2 && ckpopup3 && ckpopup4) {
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

        }else if(flag ==1){

            // With one mark, the marked option is found by testing options 1 to 4 in order.
            if(ckpopup){
                if (arr1.size() > 0) {
                    // Removes arr1's last entry by index; when arr1 holds just the one mark, that
                    // entry is the marked option's number.
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag = 0;
                }
            }else if(ckpopup2){
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());

                    ckpopup2 = false;

                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);

                    flag = 0;
                }
            }else if(ckpopup3){
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());

                    ckpopup3 = false;

                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);

                    flag = 0;
                }
            }else if(ckpopup4){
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

    /**
     * Fills the answer key with 40 entries, one per question in order, in the text form
     * setAnswerIntoArraylist writes to arr2. A single correct option is padded with 0, as in "[1,
     * 0]" for question 5. Several are listed ascending, as in "[1, 3, 4]" for question 6. In
     * review mode, setCorrectAnser lights exactly these options for each question.
     */
    public void correctAnswersOfQue(){

        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3, 4]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 2, 4]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");

    }

    /**
     * Review display of one question. It loads "s10/<position>.class2", sets the "position/40"
     * label, hides every unselected button and shows the selected button of each correct option,
     * then disables all buttons through optionDisable. Each branch lights the options of that
     * question's dataResultAnswer entry; position 9 shows 1, 2 and 4, matching "[1, 2, 4]".
     * Outside 1 to 40 no branch runs, so the buttons keep initId's state and stay enabled.
     */
    private void setCorrectAnser(int position) {

        assetManager = getAssets();
        try {
            is = assetManager.open("s"+ 10 +"/"+position + ".class2");
            Bitmap imageList = BitmapFactory.decodeStream(is);
            img.setImageBitmap(imageList);
            is.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        txtNoOfQue.setText(position + "/40");

        // Question 1: options 2 and 4, as in "[2, 4]".
        if (position == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (position == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (position == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (position == 5) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (position == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (position == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (position == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (position == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (position == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (position == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (position == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (position == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (position == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (position == 40) {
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
     * Makes the shown answer read-only. All eight option buttons are disabled whatever their
     * visibility, and the bottom bar LinBottomSec is swapped for LinBottomSec1.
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
    /**
     * Restarts the countdown after a pause, a popup or a return to the screen. cancel() first
     * clears any pending tick of the instance, and start() runs the full minute, so pausing with
     * 20 seconds left gives the question 60 again. The null check covers review mode, where no
     * timer exists.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (countDownTimer != null) {

            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    /**
     * After a stop, both onRestart and onResume run; onResume cancels before its start(), so one
     * full minute runs.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Cancels the countdown while the screen is not visible; onRestart and onResume start it
     * again.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Also called directly by the popups and by the share and help buttons to halt the countdown.
     * The timer object is kept, so onResume can start it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {

            countDownTimer.cancel();
        }
    }

    /**
     * Stops and releases the last player so its native resources are freed with the screen; the
     * countdown is not touched here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null){

            player.stop();
            player.release();

        }
    }
    /**
     * Opens ActivityResult with the correct answers, the tap log arrResult, the per-question
     * answers arr2 and the level name. ArrayList<String> is Serializable, so the lists fit in the
     * extras. The system back key lands here too, so leaving mid-quiz sends the entries gathered
     * so far. In review mode it only closes the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (position > 0){
            return;
        }
        // ctMain is this activity, so the results screen is started from it even as it closes.
        Intent resultAct = new Intent(ctMain, ActivityResult.class);
        resultAct.putExtra("dataResultAnswer",dataResultAnswer);
        resultAct.putExtra("arrResult",arrResult);
        // Leaving early sends a shorter list: pressing back on question 12 sends 11 entries, while
        // a finished run sends 40.
        resultAct.putExtra("arr2",arr2);
        resultAct.putExtra("level",strLevel);
        startActivity(resultAct);
    }
}
