/*
 * Runs a timed 40-question picture quiz in one activity. When the positive "pos" extra is present,
 * it instead shows a single question with its expected options marked and locked. In quiz mode
 * each question loads an image from the s9 asset folder and an audio clip from a9. Option taps
 * fill arr1 and arrResult, and the confirm button or a 60-second countdown moves on through
 * imgChange, which turns arr1 into an arr2 entry. counter, arrCount, the ckpopup flags, select,
 * flag and Val are shared by the click handlers, timer callbacks and popups. After question 40,
 * onBackPressed sends the expected answers, tap log and recorded entries to ActivityResult.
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
 * All quiz progress lives in instance fields. Each new instance therefore starts at question 1
 * with empty answer lists and no timer or player until onCreate creates them.
 */
public class LevelNineth extends BaseActivity {
    /**
     * Set to this activity in onCreate. It is used for dialogs, intents and opening asset file
     * descriptors, so it must be set before any of those run.
     */
    Context ctMain;
    ImageView img;
    AssetManager assetManager;
    Button btnValider;
    ImageSwitcher imageSwitcher;
    /**
     * One stream field reused for every question image. It is opened, decoded into a bitmap and
     * closed within the same try block each time.
     */
    InputStream is;
    /**
     * strLevel is read from the "level" extra, shown as the heading and passed on to the result
     * screen. strImageAll is read from its extra and not used further in this class.
     */
    String strImageAll,strLevel;
    TextView txtHead,txtNoOfQue;
    /**
     * 1-based number of the question on screen in quiz mode. It also builds the asset names, so
     * question 7 loads s9/7.class2 and a9/quiz_s_9_7.mp3. Review mode leaves it at 1 and uses
     * position instead.
     */
    int counter = 1;
    /**
     * Each option number has two buttons: imgUnAnsN means not picked and imgAnsN means picked. A
     * pick hides one and shows the other, so the visible button of each pair tells which state the
     * option is in.
     */
    Button imgUnAns1,imgUnAns2,imgUnAns3,imgUnAns4;
    Button backButton;
    Button imgAns1,imgAns2,imgAns3,imgAns4;
    ImageView imgShare, imgUnselectAnser, imgSelectAnser, imgQue, imgBack, imgRating;
    /**
     * strAns holds the last tapped option number as text, "1" to "4", or "" after an option is
     * unpicked.
     */
    String message,fileName,strAns;
    /**
     * Only one MediaPlayer is kept. playSound releases the previous one before creating the next,
     * and onDestroy releases the last.
     */
    MediaPlayer player;
    CountDownTimer countDownTimer;
    /**
     * 1 * 60000 ms = 60 s per question. startTimer and setProgressBarValues reset it to the same
     * value before each countdown.
     */
    private long timeCountInMilliSeconds = 1 * 60000;
    AnimateHorizontalProgressBar pbProcessing;
    /**
     * ckpopup to ckpopup4 tell whether options 1 to 4 are picked right now. select turns true on
     * the first pick of a question and is only reset by imgChange, so unpicking does not clear it.
     */
    boolean ckpopup,ckpopup2,ckpopup3,ckpopup4,select;
    /**
     * Timeout marker: setProgressBarValues sets it to 60 when the countdown expires, and
     * setAnswerIntoArraylist reads it and puts it back to 0.
     */
    int Val = 0;
    /**
     * One text entry per recorded question, in question order, so arr2.get(0) belongs to question
     * 1. It is filled only by setAnswerIntoArraylist.
     */
    ArrayList<String>arr2 =new ArrayList<>();
    /**
     * Option numbers picked on the current question, as "1" to "4". imgChange clears it only after
     * setAnswerIntoArraylist has copied it into arr2.
     */
    ArrayList<String>arr1 =new ArrayList<>();
    /**
     * The 40 is only an initial capacity: the list starts empty and correctAnswersOfQue adds
     * exactly 40 entries, where index i belongs to question i + 1.
     */
    ArrayList<String>dataResultAnswer = new ArrayList<>(40);
    /**
     * Gets one entry per question shown, so its size equals the current question number; the
     * branches in the confirm handler and setProgressBarValues test that size. The 39 is an
     * initial capacity, not a limit.
     */
    ArrayList<String>arrCount = new ArrayList<>(39);
    /**
     * Tap log for the whole quiz. Each pick appends its option number and each unpick removes the
     * newest entry. Leaving a question with select still false appends "0".
     */
    ArrayList<String>arrResult = new ArrayList<>();
    /**
     * flag counts the options still picked since the last record or clear. position is the "pos"
     * extra, and a value above 0 selects review mode.
     */
    int flag=0,position;

    /**
     * Banner view created and attached by bannerAdMob.
     */
    private AdView mAdView;
    /**
     * Bottom bars that optionDisable swaps in review mode, hiding LinBottomSec and showing
     * LinBottomSec1.
     */
    LinearLayout LinBottomSec,LinBottomSec1;

    /**
     * Sets up the screen and chooses the mode from the "pos" extra. correctAnswersOfQue runs first
     * so dataResultAnswer is full before any result can be sent. initId must run before any view
     * is touched, because every view field is null until it does.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ctMain = LevelNineth.this;
        getSupportActionBar().hide();

        // Fills the 40 expected answers into this instance's still empty dataResultAnswer.
        correctAnswersOfQue();

        AssetManager assets = getAssets();

        // Both logs are cleared only when both already hold entries; if either is empty, neither
        // is touched.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }

        initId();
        strImageAll = getIntent().getStringExtra("strImageAll");
        strLevel = getIntent().getStringExtra("level");
        // Records question 1, so arrCount.size() is 1 and matches counter from the start.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::", "" + arrCount.toString());
        txtHead.setText(strLevel);
        // A missing extra gives 0, which selects quiz mode; any value above 0 is taken as the
        // question number to review.
        position = getIntent().getIntExtra("pos",0);
        if (position>0){

            Log.e("c:-",""+position);

            // Both fields must be non-null for the cancel and stop to run. The review branch
            // itself starts neither a timer nor a player.
            if (countDownTimer!=null && player!=null) {
                countDownTimer.cancel();
                player.stop();
            }

            // Example: pos 19 loads s9/19.class2, shows "19/40" and marks options 2 and 3 as
            // answered. Those two options are what dataResultAnswer holds at index 18, "[2, 3]".
            setCorrectAnser(position);
        }else {

            // Starts the first 60 s countdown. Its expiry calls setProgressBarValues, which
            // records question 1 and advances if no confirm comes first.
            startTimer();

            // The pick and unpick listeners are only attached in quiz mode. In review mode the
            // option buttons get no listeners and are also disabled by optionDisable.
            changeUnAnserToAnser();
            changeAserToUnAnser();

            // Plays a9/quiz_s_9_1.mp3 for the first question. Later clips are started by
            // changeOptions.
            playSound(counter);

            // Loads the first question image. If the asset cannot be opened, the stack trace is
            // printed and the image view keeps what the layout gave it.
            try {
                is = assets.open("s9/"+counter+".class2");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is still 1 at this point, so the label reads "1/40".
            if (counter <= 40){
                txtNoOfQue.setText(counter+"/40");
            }else if (counter>40){
                counter = counter - 1;
                txtNoOfQue.setText(counter+"/40");
            }
        }

        // Confirm button. It always restarts the 60 s countdown, then either advances to the next
        // question, finishes the quiz after question 40, or asks for a pick when none is selected.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old timer must be canceled before startTimer replaces the field. Otherwise
                // it would keep ticking and later fire setProgressBarValues, skipping a question
                // on its own.
                countDownTimer.cancel();
                startTimer();

                if ((arrCount.size() == 50) || (arrCount.size() == 60)){
                    if (!LayerRev.showInterstitialAd(LevelNineth.this)){
                        LayerRev.loadInterstitialAd(LevelNineth.this);
                    }
                }

                // at least one answer is selected
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {

                    // before the last question: move on to the next one
                    if (arrCount.size() <= 39){
                        // A "0" is appended to arrResult only when no pick was made on this
                        // question. counter is raised and logged in arrCount before imgChange,
                        // which needs the new number to load the next assets.
                        if (!select) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        }
                        else {
                            // The taps of this question are already in arrResult, so only the
                            // question number advances. imgChange then records arr1 into arr2 and
                            // resets the pick state.
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40){

                        // Question 40 is recorded here because no imgChange follows it. Without
                        // this call arr2 would hold only 39 entries when the results open.
                        setAnswerIntoArraylist();   //add ans in list

                        // go to result
                        LevelNineth.this.onBackPressed();
                    }

                } else if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                    // This else-if is the exact negation of the first test, so one of the two
                    // branches runs on every tap.
                    notSelectedAnswerPopup();
                }

            }
        });

        // If showInterstitialAd returns false, loadInterstitialAd is called with the application
        // context. This happens once per onCreate, in both modes.
        if (!LayerRev.showInterstitialAd(LevelNineth.this)){
            LayerRev.loadInterstitialAd(getApplicationContext());
        }

    }

    /**
     * Turns the current question's picks in arr1 into one arr2 entry, using the same "[a, b]" text
     * form as dataResultAnswer so the two lists line up by index. One pick is padded with ", 0",
     * so picking 2 gives "[2, 0]". arr1 is sorted first, so picks 3 then 2 give "[2, 3]", and
     * three or four picks give three or four numbers. No pick, or an expired countdown, gives
     * "[0, 0]". This must run before arr1 is cleared for the next question.
     */
    public void setAnswerIntoArraylist(){
        // The pick count is reset for the next question. funClearAnserCondition relies on flag
        // matching the number of set ckpopup flags.
        flag = 0;
        // The entries are single-digit strings, so string order equals numeric order: "3", "1"
        // sorts to "1", "3".
        Collections.sort(arr1);
        // time ran out or no answer selected
        if (Val==60){
            arr2.add("[" + 0 + ", " + 0 + "]");
            Log.e("arr2*:-",""+arr2.toString());
            // Val is reset here so the next question is not marked as timed out when it is left
            // through confirm.
            Val = 0;
        } else if (arr1.size()==0){
            arr2.add("[" + 0 + ", " + 0 + "]");
            Log.e("arr2*:-",""+arr2.toString());
        }
        // one answer selected
        else if (arr1.size()==1) {
            String m = "[" + arr1.get(0) + ", " + 0 + "]";
            arr2.add(m);
            Log.e("arr2*",""+arr2.toString());
        }
        // two answers selected
        else if (arr1.size() == 2){
            String m = "[" + arr1.get(0) +", " + arr1.get(1) + "]";
            arr2.add(m);
            Log.e("arr2*",""+arr2.toString());
        }
        // three answers selected
        else if (arr1.size() == 3){
            String m = "[" + arr1.get(0) +", " + arr1.get(1) + ", " + arr1.get(2) + "]";
            arr2.add(m);
            Log.e("arr2*",""+arr2.toString());
        }
        // four answers selected
        else if (arr1.size() == 4){
            String m = "[" + arr1.get(0) +", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
            arr2.add(m);
            Log.e("arr2*",""+arr2.toString());
        }
    }

    /**
     * Builds a banner ad in code. The unit id comes from the banner_home_footer string resource,
     * the size from Utility.getAdSize, and the view is added to layAddBottom before the request is
     * loaded. The listener callbacks add no behaviour of their own.
     */
    public void bannerAdMob(){

        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));

        //get AdSize
        AdSize adSize = Utility.getAdSize(LevelNineth.this);
        mAdView.setAdSize(adSize);

        // Now add adView to screen
        LinearLayout llLayAddBottom = findViewById(R.id.layAddBottom);
        llLayAddBottom.addView(mAdView);

        // Now create the AdRequest
        AdRequest adRequest = new AdRequest.Builder().build();
        // and load the add
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded(){

            }
            @Override
            public void onAdClosed(){

            }
        });

    }

    /**
     * Creates a fresh 60 s countdown with one tick per second and stores it in countDownTimer.
     * Callers must cancel any earlier timer first, because the old object keeps running once the
     * field no longer points at it.
     */
    public void startTimer() {
        timeCountInMilliSeconds = 1 *60000;
        // The cast applies before the division: (int) 60000 / 1000 = 60. The bar therefore has 60
        // steps and starts full.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Progress shows the whole seconds left, truncated. For example, 42,300 ms left
                // gives 42.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Expiry refills the bar and, while questions remain, records the current one as
                // timed out and advances.
                setProgressBarValues();
            }
        };
        countDownTimer.start();
    }

    /**
     * Runs when the 60 s expire. It refills the bar and, before question 40, sets Val to 60000 /
     * 1000 = 60 to mark the timeout. It then restarts the same countdown and moves to the next
     * question if one remains. Val must be set before imgChange, which records the outgoing
     * question and reads Val.
     */
    private void setProgressBarValues() {
        // The same 60 s value is used again, so every question gets the full time no matter how
        // the previous one ended.
        timeCountInMilliSeconds = 1 * 60000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // arrCount.size() ≤ 39 means the current question is 39 or lower. On question 40 the
        // timeout is not marked and nothing advances.
        if (arrCount.size() <= 39){
            Val = (int)timeCountInMilliSeconds/1000;
        }
        // Restarts the same CountDownTimer object from its full 60 s. This also happens on
        // question 40, where only the bar refills.
        countDownTimer.start();

        if (arrCount.size() <= 39){
            // No pick was made on the expired question, so a "0" is appended to arrResult before
            // moving on. Either way imgChange records arr2 as "[0, 0]" because Val is already 60.
            if (!select) {
                arrResult.add(String.valueOf(0));
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }
            else {
                // Picks were made, so arrResult already holds this question's taps and only the
                // question advances.
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }
        }
    }

    /**
     * Moves the screen to question counter. The outgoing question is recorded first, because arr1,
     * the ckpopup flags and select are reset right after. Callers must already have raised counter
     * and added it to arrCount.
     */
    public void imgChange(int counter) {

        setAnswerIntoArraylist();

        // arr1 must be cleared after the copy into arr2 has been made, or the entry for the
        // question just left would be lost.
        arr1.clear();
        ckpopup=false;
        ckpopup2=false;
        ckpopup3=false;
        ckpopup4=false;
        // With select false, the next timeout or confirm knows no pick has been made on the new
        // question yet.
        select=false;


        // The image for the new question is loaded from s9/counter.class2. A failed open only
        // prints the stack trace and leaves the previous picture showing.
        assetManager =getAssets();
        try {
            is = assetManager.open("s9/"+counter+".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        txtNoOfQue.setText(counter+"/40");
        // Sets which options the new question offers and starts its audio clip.
        changeOptions(counter);
    }

    /**
     * Plays the clip a9/quiz_s_9_counter.mp3 from the APK assets, replacing any clip that is still
     * playing.
     */
    public void playSound(int counter) {
        if (player != null) {
            // The old player is released before the field is overwritten, so its native resources
            // are freed and its clip stops.
            player.release();
        }
        player=new MediaPlayer();
        AssetFileDescriptor assetFileDescriptor = null;
        try
        {
            player.stop();

            fileName = "a9/quiz_s_9_"+counter+".mp3";
            // AssetManager.openFd needs the asset to be stored uncompressed in the APK; a
            // compressed file makes it throw IOException.
            assetFileDescriptor = ctMain.getAssets().openFd(fileName);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        try {
            // The offset and length select the clip's bytes inside the APK file that the
            // descriptor points into.
            player.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            assetFileDescriptor.close();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {

        }
        try {
            // prepare() is synchronous, so the player is ready by the time start() runs on the
            // next line.
            player.prepare();
        } catch (IllegalStateException | IOException e) {

        }
        player.start();

    }

    /**
     * Shown when confirm is tapped with no option picked. The countdown is stopped while the popup
     * is open. The OK button, a back press or an outside tap calls onResume, which restarts the
     * countdown from the full 60 s.
     */
    public void notSelectedAnswerPopup(){

        // Calling onPause here cancels the countdown while the popup is shown.
        onPause();
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        // Because the dialog is cancelable, a back press or an outside tap goes through the cancel
        // listener and restarts the countdown, just as the OK button does.
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });

        TextView textView = dialog.findViewById(R.id.txtMssgSelection);
        textView.setText("لم تجب على السؤال، قم بإختيار إجابة");

        Button okBtn = dialog.findViewById(R.id.buttonOk);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onResume();
            }
        });
        dialog.show();
        // The width is applied after show(), which makes the dialog fill the screen width with its
        // content height.
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * For questions 2 to 40, stops the current clip, plays the new question's clip and shows that
     * question's unanswered option buttons with all answered ones hidden. Most questions offer two
     * options. Questions 9, 19, 20, 28, 31, 33, 34, 35, 38 and 40 offer three, and 23 and 29 offer
     * four. Question 1 never reaches here; its layout comes from initId and its clip from
     * onCreate.
     */
    public void changeOptions(int counter) {
        // Each branch stops the player first, then calls playSound, which releases that player and
        // builds a new one for this question.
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
        else if (counter == 4) {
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

        else if (counter == 5) {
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
            imgUnAns3.setVisibility(View.GONE);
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
            imgUnAns3.setVisibility(View.GONE);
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
            // Question 9 is the first to show a third option.
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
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
        }

        else if (counter == 16) {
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

        else if (counter == 17) {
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

        else if (counter == 18) {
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
            imgUnAns4.setVisibility(View.GONE);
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
            imgUnAns3.setVisibility(View.GONE);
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
            imgUnAns3.setVisibility(View.GONE);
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
            // Question 23 shows all four options, one of the two questions that do.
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
            imgUnAns3.setVisibility(View.GONE);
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
            imgUnAns3.setVisibility(View.VISIBLE);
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
            imgUnAns3.setVisibility(View.VISIBLE);
            // Question 29 also shows all four options.
            imgUnAns4.setVisibility(View.VISIBLE);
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
            imgUnAns3.setVisibility(View.VISIBLE);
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
            imgUnAns3.setVisibility(View.VISIBLE);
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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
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
            // The countdown the caller just started is stopped here. Question 40 has no next
            // question for a timeout to move to, so it ends through confirm or back.
            countDownTimer.cancel();
        }


    }

    /**
     * Attaches the pick handlers for the four unanswered buttons. Each handler swaps its pair of
     * buttons, sets its ckpopup flag and select, counts the pick in flag, and appends the option
     * number to both arrResult and arr1.
     */
    public void changeUnAnserToAnser() {
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                // While an option is picked its unanswered button is hidden, so the same number
                // cannot be appended twice without an unpick in between.
                strAns = "1";
                ckpopup=true;
                select=true;
                flag++;
                // The tap is logged in arrResult for the whole quiz, and arr1 keeps only the picks
                // of the current question.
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
                ckpopup2=true;
                select=true;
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
                ckpopup3=true;
                select=true;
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
                ckpopup4=true;
                select=true;
                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());
            }
        });
    }

    /**
     * Tapping an answered option swaps it back, removes the last entry of arrResult and that
     * option's entry of arr1, and lowers flag by one. The size checks keep an empty list from
     * throwing IndexOutOfBoundsException. select keeps its value.
     */
    public void changeAserToUnAnser() {
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup=false;
                // The pick count drops by one, so it keeps matching the number of set ckpopup
                // flags that funClearAnserCondition expects.
                flag--;
                if (arrResult.size()>0){
                    arrResult.remove(arrResult.size()-1);
                    Log.e("arrResult::",""+arrResult.toString());
                }
                if (arr1.size()>0){
                    // With a String argument, remove resolves to remove(Object), which deletes the
                    // first "1" in the list rather than an element at an index.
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
                strAns = "";
                ckpopup2=false;
                flag--;
                if (arrResult.size()>0){
                    arrResult.remove(arrResult.size()-1);
                    Log.e("arrResult::",""+arrResult.toString());
                }
                if (arr1.size()>0){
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
                strAns = "";
                ckpopup3=false;
                flag--;
                if (arrResult.size()>0){
                    arrResult.remove(arrResult.size()-1);
                    Log.e("arrResult::",""+arrResult.toString());
                }
                if (arr1.size()>0){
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
                strAns = "";
                ckpopup4=false;
                flag--;
                if (arrResult.size()>0){
                    arrResult.remove(arrResult.size()-1);
                    Log.e("arrResult::",""+arrResult.toString());
                }
                if (arr1.size()>0){
                    arr1.remove("4");
                    Log.e("arr1*",""+arr1.toString());
                }

            }
        });
    }

    /**
     * Binds every view field, sets the option layout for question 1 and attaches the top-bar and
     * bottom-bar listeners. It must run before any method that touches views or the progress bar.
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
        imgRating= (ImageView) findViewById(R.id.imgRating);
        // Starting state for question 1: options 1 to 3 unanswered and visible, option 4 and every
        // answered button hidden.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.GONE);
        LinBottomSec = (LinearLayout) findViewById(R.id.LinBottomSec);
        LinBottomSec1 = (LinearLayout) findViewById(R.id.LinBottomSec1);
        pbProcessing = (AnimateHorizontalProgressBar) findViewById(R.id.pbProcessing);
        imgBack= (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent navigate = new Intent(ctMain, ActivitySelectionSeries.class);
                // NEW_TASK together with CLEAR_TASK starts the series screen in a cleared task, so
                // this quiz and the screens under it are removed. No result screen is opened.
                navigate.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                LevelNineth.this.startActivity(navigate);

            }
        });

        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Red button: clears every pick of the current question at once.
                funClearAnserCondition();
            }
        });

        backButton = (Button)findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() does not call onBackPressed, so this button closes the quiz without
                // opening the result screen.
                LevelNineth.this.finish();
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
            public void onClick(View v) {
                // The countdown is canceled before the share chooser opens. It restarts from the
                // full 60 s through onResume when the activity resumes.
                onPause();
                message ="أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n" +
                        " com.code.example.permis_de_conduire_gratuit.siya9a.darija";
                shareMain();
            }
        });

        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show select anser popup
                onPause();
                // Shows the instruction popup after canceling the countdown. The popup's OK button
                // or cancel restarts it.
                selectAnserPop(ctMain,countDownTimer,player);
            }
        });

    }

    /**
     * Sends message as plain text through the system chooser, so the user picks the receiving app.
     */
    public void shareMain() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message+"");
        startActivity(Intent.createChooser(intent, "شارك التطبيق على:"));
    }

    /**
     * Shows the instruction popup using the same layout as the no-answer popup but a different
     * message. The OK button and cancel both call onResume, which restarts the countdown from the
     * full 60 s. The timer and player passed in are not touched by the body.
     */
    public void selectAnserPop(Context ct, final CountDownTimer cdt, final MediaPlayer mp){

        int width = WindowManager.LayoutParams.MATCH_PARENT;
        final Dialog dialog = new Dialog(ct);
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

        TextView textView = dialog.findViewById(R.id.txtMssgSelection);
        textView.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");

        Button okBtn = dialog.findViewById(R.id.buttonOk);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onResume();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows the rating popup with the countdown stopped. Its rate button opens the store details
     * page for this app's package name, and its close button closes the popup.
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

        ImageView rateDelete = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = (Button) dialogRate.findViewById(R.id.rateButton);

        rateDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In quiz mode the countdown is started again on close, from the full 60 s. In
                // review mode no timer was ever created, so the popup is only dismissed.
                if (position==0)
                {
                    dialogRate.dismiss();
                    countDownTimer.start();
                }else {
                    dialogRate.dismiss();
                }
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: scheme is handed to whatever app on the device handles it, with
                // getPackageName() as the id.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                dialogRate.dismiss();
            }
        });

        dialogRate.show();
        dialogRate.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Red button: clears every pick of the current question at once. flag, the number of picks,
     * decides which combination of ckpopup flags is looked for. When flag and the set flags do not
     * match any checked combination, nothing changes. This clears arr1 but leaves arrResult as it
     * is.
     */
    private void funClearAnserCondition() {

        // With one pick, arr1 holds a single element, so removing the last one empties it. The
        // first set flag found in order 1 to 4 decides which pair of buttons is restored.
        if (flag==1){
            if (ckpopup){
                if (arr1.size()>0){
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup=false;
                    flag =0;
                }
            }else if (ckpopup2){
                if (arr1.size()>0){
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2=false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag =0;
                }
            } else if (ckpopup3){
                if (arr1.size()>0){
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup3=false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag =0;
                }
            }else if (ckpopup4){
                if (arr1.size()>0){
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup4=false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag =0;
                }
            }
        }else if (flag==2){
            // Pairs are tested in the order 1-2, 1-3, 1-4, 2-3, 2-4, 3-4 and the first match is
            // cleared. For example, with options 1 and 3 picked, 1-2 fails, 1-3 matches, and those
            // two are restored.
            if (ckpopup && ckpopup2){
                if (arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup=false;
                    ckpopup2=false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag =0;
                }
            }else if (ckpopup && ckpopup3){
                if (arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup=false;
                    ckpopup3=false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag =0;
                }
            }else if (ckpopup && ckpopup4){
                if (arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup=false;
                    ckpopup4=false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag =0;
                }
            }
            else if (ckpopup2 && ckpopup3){
                if (arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2=false;
                    ckpopup3=false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag =0;
                }
            }
            else if (ckpopup2 && ckpopup4){
                if (arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2=false;
                    ckpopup4=false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
            else if (ckpopup3 && ckpopup4){
                if (arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup3=false;
                    ckpopup4=false;
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
        }else if (flag==3){
            // With three picks, all four combinations of three options are checked, and the
            // matching one is cleared in full.
            if (ckpopup && ckpopup2 && ckpopup3){
                if (arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup=false;
                    ckpopup2=false;
                    ckpopup3=false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
            else if (ckpopup2 && ckpopup3 && ckpopup4){
                if (arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2=false;
                    ckpopup3=false;
                    ckpopup4=false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
            else if (ckpopup && ckpopup2 && ckpopup4){
                if (arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup=false;
                    ckpopup2=false;
                    ckpopup4=false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
            else if (ckpopup && ckpopup3 && ckpopup4){
                if (arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup=false;
                    ckpopup3=false;
                    ckpopup4=false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
        } else if (flag==4){
            // Four picks can only mean all four flags are set, so this is the only combination
            // checked.
            if (ckpopup && ckpopup2 && ckpopup3 && ckpopup4){
                if (arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup=false;
                    ckpopup2=false;
                    ckpopup3=false;
                    ckpopup4=false;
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

    /**
     * Appends the expected answer of each of the 40 questions, where index i is question i + 1.
     * Each entry has the same "[a, b]" form that setAnswerIntoArraylist builds, and b is 0 when
     * only one option is expected. Calling it twice would append a second set of 40.
     */
    public void correctAnswersOfQue() {

        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[3, 0]");

    }

    /**
     * Review display for one question. It loads the image, shows "N/40", hides every unanswered
     * button and shows the answered buttons named by dataResultAnswer at index N - 1, then locks
     * the options. For example, question 29, whose entry is "[1, 4]", shows imgAns1 and imgAns4. A
     * number outside 1 to 40 leaves the options as initId set them, unlocked.
     */
    private void setCorrectAnser(int counter) {
        assetManager =getAssets();
        try {
            is = assetManager.open("s9/"+counter+".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(counter+"/40");

        // Question 1 matches "[1, 0]", so only option 1 is shown as answered.
        if (counter == 1) {imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 2){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 3){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 4){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 5){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 6){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 7){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 8){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 9){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 10){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 11){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 12){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 13){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 14){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 15){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 16){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 17){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 18){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 19){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            // Question 19 matches "[2, 3]", one of three questions with two expected options.
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 20){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 21){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 22){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 23){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            // Question 23 matches "[1, 3]", so options 1 and 3 are shown as answered.
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 24){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 25){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 26){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 27){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 28){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 29){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            // Question 29 matches "[1, 4]", so options 1 and 4 are shown as answered.
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);optionDisable();}

        else if (counter == 30){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 31){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 32){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 33){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 34){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 35){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 36){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 37){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 38){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 39){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

        else if (counter == 40){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);optionDisable();}

    }

    /**
     * Disables all eight option buttons so taps in review mode change nothing. It also swaps the
     * bottom bars, hiding LinBottomSec and showing LinBottomSec1.
     */
    private void optionDisable() {

        imgUnAns1.setEnabled(false);imgUnAns2.setEnabled(false);imgUnAns3.setEnabled(false);imgUnAns4.setEnabled(false);
        imgAns1.setEnabled(false);imgAns2.setEnabled(false);imgAns3.setEnabled(false);imgAns4.setEnabled(false);
        LinBottomSec.setVisibility(View.GONE);
        LinBottomSec1.setVisibility(View.VISIBLE);

    }

    /**
     * Cancel followed by start restarts the countdown from the full 60 s. Coming back to the
     * screen, or closing a popup that calls this method, gives the question fresh time.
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
     * onResume follows onRestart and cancels before it starts again, so only one countdown runs.
     */
    @Override
    protected void onRestart()
    {
        super.onRestart();

        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * The countdown is stopped while the screen is not visible.
     */
    @Override
    protected void onStop()
    {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The countdown is canceled here. The popups call this method directly, before they open, to
     * stop the countdown while they are shown.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Stops and releases the last clip's player when the screen is destroyed.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Every back press finishes this screen. In quiz mode it also opens ActivityResult, whether it
     * comes from the system back key, from the end of the quiz or mid-quiz. It passes the
     * expected answers, the tap log, the recorded entries and the level. Mid-quiz, arr2 holds only
     * the questions recorded so far. ArrayList<String> is Serializable, which lets the lists
     * travel as extras.
     */
    @Override
    public void onBackPressed()
    {
        // super.onBackPressed() finishes this screen first, so the result screen opens on top of
        // whatever is below it in the back stack.
        super.onBackPressed();
        // In review mode the screen only closes and no result is sent.
        if (position>0){
            return;
        }
        Intent in = new Intent(ctMain, ActivityResult.class);
        in.putExtra("dataResultAnswer",dataResultAnswer);
        in.putExtra("arrResult",arrResult);
        in.putExtra("arr2",arr2);
        in.putExtra("level",strLevel);
        startActivity(in);
    }





}
