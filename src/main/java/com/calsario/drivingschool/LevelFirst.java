/*
 * Runs a timed quiz of forty multiple-choice questions, or, when the "pos" extra is above zero,
 * shows the answer key for that one question with every option disabled. In quiz mode each
 * question loads its picture from s1/<n>.class2 and its audio from a1/<n>.mp3, and a 60-second
 * CountDownTimer drives the progress bar. Confirming a pick moves to the next question through
 * imgChange, and so does the timer running out on questions 1 to 39. The option listeners keep
 * arr1, arrResult, flag and the ckpopup flags in step, and leaving a question formats arr1 into
 * one arr2 entry. After question 40, or on any back press, onBackPressed hands the key, arrResult,
 * arr2 and the level name to the results screen, while lifecycle callbacks and popups cancel and
 * restart the countdown.
 */
package com.calsario.drivingschool;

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
import com.calsario.drivingschool.Result.ActivityResult;
import com.calsario.drivingschool.SelectionSeries.ActivitySelectionSeries;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

public class LevelFirst extends BaseActivity {

    /**
     * Each option N has an unselected button imgUnAnsN and a selected button imgAnsN at the same
     * slot. The listeners swap their visibility, so at most one of a pair is visible, and options
     * that a question does not use keep both buttons hidden.
     */
    Button imgAns1, imgAns2, imgAns3, imgAns4;
    Button imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4;
    Button btnValider;
    /**
     * Set to 60 by setProgressBarValues when the timer runs out on questions 1 to 39.
     * setAnswerIntoArraylist reads 60 as "this question timed out", stores "[0, 0]" and resets Val
     * to 0.
     */
    int Val = 0;
    /**
     * True once any option has been tapped on the current question; imgChange resets it. When it
     * is still false at timeout, a "0" goes into arrResult for the skipped question.
     */
    boolean select;
    /**
     * ckpopup to ckpopup4 record whether options 1 to 4 are selected on the current question. The
     * confirm button advances only when at least one is true, and funClearAnserCondition reads
     * them to decide which buttons to reset.
     */
    boolean ckpopup, ckpopup2, ckpopup3, ckpopup4;
    /**
     * strAns holds the number of the option last tapped, as a one-character string ("1" to "4"),
     * or "" after a deselect; message holds the text passed to shareMain.
     */
    String strAns, fileName, strImageAll, strLevel,message;
    /**
     * One formatted entry per question already left, in question order, so entry n-1 belongs to
     * question n. onBackPressed passes it to the results screen next to dataResultAnswer.
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * Option numbers picked on the current question, sorted when formatted, cleared on every
     * question change.
     */
    ArrayList<String> arr1 = new ArrayList<>();
    /**
     * Answer key, one "[a, b]" string per question in order, so question n sits at index n-1. The
     * capacity 40 only sizes the backing array; the list itself starts empty.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Question numbers shown so far, as strings. Its size always equals the number of the question
     * on screen: it starts as ["1"] and gains one entry per advance. The confirm listener relies
     * on this to detect question 40.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * Flat log for the whole quiz: every option number tapped, across all questions, plus a "0"
     * for each question the timer ran out on with nothing picked. It is not split per question;
     * arr2 carries the per-question picks.
     */
    ArrayList<String> arrResult = new ArrayList<>();
    /**
     * Stays null until startTimer runs, which happens only in quiz mode, so the lifecycle
     * callbacks check for null before using it.
     */
    CountDownTimer countDownTimer;
    /**
     * Shared stream for the current question picture; each load opens it, decodes it and closes it
     * before returning.
     */
    InputStream is;
    /**
     * The activity itself, used as the Context for dialogs, assets and intents.
     */
    Context ctMain;
    Button backButton;
    ImageView img;
    /**
     * Replaced by every playSound call, which releases the previous instance first. It is released
     * again in onDestroy.
     */
    MediaPlayer player;
    ImageSwitcher imageSwitcher;
    /**
     * txtNoOfQue shows progress as "<question>/40".
     */
    TextView txtHead, txtNoOfQue;
    /**
     * position comes from the "pos" extra and defaults to 0: 0 means quiz mode, and any value
     * above 0 means review mode for that question number. flag counts how many options are
     * selected on the current question.
     */
    int position, flag = 0;
    LinearLayout LinBottomSec, LinBottomSec1;
    /**
     * imgSelectAnser is the confirm button that advances, imgUnselectAnser clears all picks,
     * imgQue opens the help dialog, and imgShare and imgRating open the share chooser and the
     * rating dialog.
     */
    ImageView imgUnselectAnser, imgSelectAnser, imgBack, imgQue, imgShare, imgRating;
    /**
     * Number of the question on screen, from 1 to 40. The asset names s1/<counter>.class2 and
     * a1/<counter>.mp3 are built from it.
     */
    int counter = 1;
    /**
     * One minute per question: 1 * 60000 ms. The progress bar works in whole seconds, so this
     * becomes a maximum of 60.
     */
    private long timeCountInMilliSeconds = 1 * 60000;
    /**
     * Set in imgChange and setCorrectAnser; onCreate uses a local variable of the same name
     * instead.
     */
    AssetManager assetManager;
    /**
     * Progress bar in whole seconds: its maximum is 60, and each timer tick sets it to the seconds
     * left.
     */
    AnimateHorizontalProgressBar pbProcessing;
    private AdView mAdView;

    /**
     * Order matters here: initId must run before bannerAdMob, startTimer, the listener setup and
     * the image loads, because all of them use the views that initId binds. The answer key is
     * filled first, since review mode and onBackPressed both read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ctMain = LevelFirst.this;
        getSupportActionBar().hide();
        // Called once per activity instance on an empty list, so the key holds exactly 40 entries.
        correctAnswersOfQue();
        AssetManager assetManager = getAssets();
        // Both lists start empty on a new instance; the clear only runs when both already hold
        // entries.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }
        Intent inte = getIntent();
        strImageAll = inte.getStringExtra("strImageAll");
        strLevel = inte.getStringExtra("level");
        // With no "pos" extra, position is 0 and the screen runs the quiz.
        position = inte.getIntExtra("pos", 0);
        // Records question 1, which makes arrCount.size() equal to the number of the question on
        // screen.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::", arrCount.toString() + "");
        initId();
        bannerAdMob();///this is for Bottom banner
        // Review mode sets up no timer, audio or option listeners. Instead, setCorrectAnser shows
        // the key for the question given by position; for example, pos 8 shows options 1 and 4
        // selected, with every button disabled.
        if (position > 0) {
            Log.e("c:-", position + "");
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }
            setCorrectAnser(position);
        } else {
            // Quiz mode. playSound(counter) creates the first MediaPlayer here, which
            // changeOptions needs later because it calls player.stop() before replacing it.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);//first time call sound
            // The question picture is the asset s1/<counter>.class2, decoded by BitmapFactory. An
            // IOException is only printed, and the screen carries on without a new picture.
            try {
                is = assetManager.open("s1/" + counter + ".class2");
                Bitmap bmp = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bmp);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is 1 at this point in quiz mode, so the text reads "1/40".
            if(counter <=40){
                txtNoOfQue.setText(counter + "/" + 40);
            }else if(counter>40){
                counter--;
                txtNoOfQue.setText(counter + "/" + 40);
            }
        }
        txtHead.setText(strLevel);
        // Confirm button. Each press restarts the minute, then either advances, finishes the quiz,
        // or asks the user to pick something.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old timer is cancelled before startTimer replaces the field. Otherwise it
                // would keep running untracked, and its onFinish would advance a second question.
                countDownTimer.cancel();
                startTimer();
                if (arrCount.size() == 50 || arrCount.size() == 60) {
                    // When showInterstitialAd returns false, a load is requested through
                    // loadInterstitialAd instead.
                    if (!LayerRev.showInterstitialAd(LevelFirst.this)) {
                        LayerRev.loadInterstitialAd(LevelFirst.this);
                    }
                }
                // At least one option must be selected; with none, the popup is shown and the
                // question stays.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                    // Sizes 1 to 39 mean questions 1 to 39 are on screen. For example, on question
                    // 39 the size is 39, so counter becomes 40, arrCount reaches 40 and imgChange
                    // loads question 40.
                    if (arrCount.size() <= 39) {
                        if (select == false) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", arrCount.toString() + "");
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", arrResult.toString() + "");
                            // imgChange stores the picks of the question being left before it
                            // loads the new one.
                            imgChange(counter);
                        } else {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", arrCount.toString() + "");
                            Log.e("arrResult::", arrResult.toString() + "");
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }
                } else {
                    // The popup pauses the countdown that was just restarted above, and restarts
                    // it again when it closes.
                    notSelectedAnswerPopup();
                }
            }
        });
    }
    /**
     * Formats the picks of the question being left as one arr2 entry, in the same "[a, b]" form as
     * dataResultAnswer and in ascending order. Picking 1 and 4 on question 8, in either order, gives
     * "[1, 4]", the entry stored for that question. A single pick gets a 0 filler, so a lone 2
     * becomes "[2, 0]".
     */
    public void setAnswerIntoArraylist() {
        // Reset here because this method runs on every question change; imgChange clears arr1 and
        // the ckpopup flags right after.
        flag = 0;
        // The strings are sorted as text, which matches numeric order because the option numbers
        // are the single digits "1" to "4".
        Collections.sort(arr1);
        // Val is 60 only when the timer ran out on the question being left. Such a question is
        // stored as "[0, 0]" whatever was picked: for example, picking 2 and then timing out still
        // adds "[0, 0]". Val then goes back to 0 for the next question.
        if (Val == 60) {
            arr2.add("[0, 0]");
            Log.e("arr2*:-", arr2.toString() + "");
            Val = 0;
        } else if (arr1.size() == 0) {
            arr2.add("[0, 0]");
            Log.e("arr2[0]:-", arr2.toString() + "");
        } else if (arr1.size() == 1) {
            String test = "[" + arr1.get(0) + ", " + 0 + "]";
            arr2.add(test);
            Log.e("arr2*", arr2.toString() + "");
        } else if (arr1.size() == 2) {
            String test = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
            arr2.add(test);
            Log.e("arr2*", arr2.toString() + "");
        } else if (arr1.size() == 3) {
            String test = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
            arr2.add(test);
            Log.e("arr2*", arr2.toString() + "");
        } else if (arr1.size() == 4) {
            String test = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
            arr2.add(test);
            Log.e("arr2*", arr2.toString() + "");
        }
    }
    /**
     * Builds the bottom banner in code. The unit id comes from the banner_home_footer string and
     * the size from Utility.getAdSize; the view is added to layAddBottom and one request is
     * loaded. The unit id and size are set before loadAd, as the mobile ads library requires. The
     * listener overrides add no behaviour of their own.
     */
    public void bannerAdMob() {
        mAdView = new AdView(this);///////////this is bottom banner
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        AdSize adSize = Utility.getAdSize(this);
        mAdView.setAdSize(adSize);
        LinearLayout layAddBottom = (LinearLayout)findViewById(R.id.layAddBottom);
        layAddBottom.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdLoaded() {
            }
        });
    }
    /**
     * Sets up a fresh one-minute countdown that ticks once per second. 60000 ms gives a bar with a
     * maximum of 60 that starts full, and each tick sets the progress to the whole seconds left;
     * for example, 42500 ms left shows 42. Every call creates a new CountDownTimer in the field,
     * so callers cancel the previous one first.
     */
    public void startTimer() {
        timeCountInMilliSeconds = 1 * 60000;
        // The cast applies to the long before the division; 60000 fits in an int, so the result is
        // 60.
        pbProcessing.setMax((int)timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int)timeCountInMilliSeconds / 1000);
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }
            @Override
            public void onFinish() {
                // Expiry is handled in setProgressBarValues, which refills the bar and may advance
                // the question.
                setProgressBarValues();
            }
        };
        countDownTimer.start();
    }
    /**
     * Handles the timer running out. It refills the bar and restarts the same CountDownTimer for
     * another minute, and while questions 1 to 39 are showing it also marks the question as timed
     * out and moves on. Worked example: the clock runs out on question 5 with nothing picked, so
     * arrResult gains "0", counter becomes 6, arrCount reaches size 6, and imgChange stores "[0,
     * 0]" for question 5 because Val is 60. On question 40 (arrCount size 40) only the restart
     * happens.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds = 1 * 60000;
        pbProcessing.setMax((int)timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int)timeCountInMilliSeconds / 1000);
        if (arrCount.size() <= 39) {
            Val = (int)timeCountInMilliSeconds / 1000;
        }
        // start() on the existing timer runs its full 60000 ms again. When the move lands on
        // question 40, changeOptions cancels it.
        countDownTimer.start();
        if (arrCount.size() <= 39) {
            // With no pick recorded, "0" keeps one arrResult entry for the skipped question; with
            // picks, their numbers are already in arrResult.
            if (select == false) {
                arrResult.add(String.valueOf(0));
                arrCount.add(String.valueOf(++counter));
                Log.e("arrCount::", arrCount.toString() + "");
                Log.e("arrResult::", arrResult.toString() + "");
                imgChange(counter);
            } else {
                arrCount.add(String.valueOf(++counter));
                Log.e("arrCount::", arrCount.toString() + "");
                Log.e("arrResult::", arrResult.toString() + "");
                imgChange(counter);
            }
        }
    }
    /**
     * Moves the screen to questionNumber. setAnswerIntoArraylist must run before arr1.clear(),
     * because it reads arr1 for the question being left. After that the pick state is reset, the
     * picture and the counter text are updated, and changeOptions sets the buttons and the audio
     * for the new question.
     */
    public void imgChange(int questionNumber) {
        setAnswerIntoArraylist();
        arr1.clear();
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        // select goes back to false so that a timeout on the new question can record its "0".
        select = false;
        try {
            assetManager = getAssets();
            is = assetManager.open("s1/" + questionNumber + ".class2");
            Bitmap bmp = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bmp);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Same "<n>/40" form as onCreate uses, e.g. "12/40".
        txtNoOfQue.setText(questionNumber + "/" + 40);
        changeOptions(questionNumber);
    }
    /**
     * Plays a1/<questionNumber>.mp3 from the assets with a new MediaPlayer each time. The previous
     * player is released first so that its native resources are freed. openFd returns a descriptor
     * into the package file, so setDataSource needs the start offset and the length to read only
     * that asset; openFd works only for assets stored uncompressed. prepare() is synchronous, so
     * start() can follow directly.
     */
    public void playSound(int questionNumber) {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        AssetFileDescriptor afd = null;
        try {
            player.stop();
            fileName = "a1/" + questionNumber + ".mp3";
            afd = ctMain.getAssets().openFd(fileName);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        try {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The asset descriptor may be closed as soon as setDataSource has returned.
            afd.close();
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
        try {
            player.prepare();
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
        player.start();
    }
    /**
     * Shown when confirm is pressed with nothing picked. onPause is called directly to stop the
     * countdown while the dialog is up. Both the OK button and a cancel (back key or an outside
     * tap) call onResume, which restarts the question minute from 60. The dialog uses the shared
     * select_answer_popup layout with a fixed Arabic message.
     */
    public void notSelectedAnswerPopup() {
        onPause();
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });
        TextView mssg = dialog.findViewById(R.id.txtMssgSelection);
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        mssg.setText("لم تجب على السؤال، قم بإختيار إجابة");
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onResume();
            }
        });
        dialog.show();
        // The width is applied after show(), stretching the dialog across the screen at the height
        // of its content.
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Starts the question audio and resets the option buttons for questionNumber: every selected
     * button is hidden and the right number of unselected buttons is shown. Questions 8 and 39
     * show four options, questions 12 and 24 show three, and every other question shows two.
     * Numbers outside 1 to 40 match no branch, so nothing changes. player must already exist,
     * because each branch calls player.stop() before playSound replaces it; in quiz mode onCreate
     * creates it.
     */
    public void changeOptions(int questionNumber) {
        if (questionNumber == 1) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 2) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 3) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 4) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 5) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 6) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 7) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 8) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 9) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 10) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 11) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 12) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 13) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 14) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 15) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 16) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 17) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 18) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 19) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 20) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 21) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 22) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 23) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 24) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 25) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 26) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 27) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 28) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 29) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 30) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 31) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 32) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 33) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 34) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 35) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 36) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 37) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 38) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 39) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (questionNumber == 40) {
            player.stop();
            playSound(questionNumber);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            // Question 40 is the last one, so the countdown stops here. A later onResume restarts
            // it, and if it then runs out on this question it only restarts again; the confirm
            // button ends the quiz.
            countDownTimer.cancel();
        }
    }
    /**
     * Tapping an unselected option selects it. It sets that option's ckpopup flag and select,
     * increments flag, and appends the option number to arrResult (kept for the whole quiz) and to
     * arr1 (current question only). arr1 is sorted before it becomes the arr2 entry.
     */
    public void changeUnAnserToAnser() {
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unselected button is hidden after the tap, so the same option cannot be
                // selected twice in a row. This keeps flag equal to the number of selected
                // options.
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                strAns = "1";
                ckpopup = true;
                select = true;
                flag++;
                // arrResult keeps this pick for the whole quiz, while arr1 keeps it only until the
                // question changes.
                arrResult.add(strAns);
                Log.e("arrResult::", arrResult.toString() + "");
                arr1.add(strAns);
                Log.e("arr1::", arr1.toString() + "");
            }
        });
        imgUnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns2.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.GONE);
                strAns = "2";
                ckpopup2 = true;
                flag++;
                select = true;
                arrResult.add(strAns);
                Log.e("arrResult::", arrResult.toString() + "");
                arr1.add(strAns);
                Log.e("arr1::", arr1.toString() + "");
            }
        });
        imgUnAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        imgUnAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Tapping a selected option deselects it and drops the most recent entry from arrResult and
     * that option's entry from arr1. The size checks keep remove from throwing when a list is empty.
     */
    public void changeAserToUnAnser() {
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup = false;
                flag--;
                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.size() - 1);
                    Log.e("arrResult::", arrResult.toString() + "");
                }
                if (arr1.size() > 0) {
                    // arr1 holds Strings, so remove("1") calls remove(Object) and drops the
                    // matching entry, not the element at index 1; when there is no match, nothing
                    // changes.
                    arr1.remove("1");
                    Log.e("arr1*", arr1.toString() + "");
                }
            }
        });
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
     * Binds every view the screen uses and sets the starting button state. It must run before any
     * method that touches these fields. It also wires the header buttons for back, clearing picks,
     * rating, sharing and help.
     */
    public void initId() {
        btnValider = findViewById(R.id.btnValider);
        backButton = findViewById(R.id.backButton);
        img = findViewById(R.id.img);
        imageSwitcher = findViewById(R.id.imageSwitcher);
        txtHead = findViewById(R.id.txtHead);
        txtNoOfQue = findViewById(R.id.txtNoOfQue);
        imgUnAns1 = findViewById(R.id.imgUnAns1);
        imgUnAns2 = findViewById(R.id.imgUnAns2);
        imgUnAns3 = findViewById(R.id.imgUnAns3);
        imgUnAns4 = findViewById(R.id.imgUnAns4);
        imgAns1 = findViewById(R.id.imgAns1);
        imgAns2 = findViewById(R.id.imgAns2);
        imgAns3 = findViewById(R.id.imgAns3);
        imgAns4 = findViewById(R.id.imgAns4);
        imgShare = findViewById(R.id.imgShare);
        imgUnselectAnser = findViewById(R.id.imgUnselectAnser);
        imgSelectAnser = findViewById(R.id.imgSelectAnser);
        imgQue = findViewById(R.id.imgQue);
        imgRating = findViewById(R.id.imgRating);
        // The starting state matches the two-option questions: two unselected buttons visible,
        // nothing selected.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);
        pbProcessing = findViewById(R.id.pbProcessing);
        LinBottomSec = findViewById(R.id.LinBottomSec);
        LinBottomSec1 = findViewById(R.id.LinBottomSec1);
        imgBack = findViewById(R.id.imgBack);
        // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK empties the task before the series
        // list starts, so this screen is dropped without opening the results screen.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inBack = new Intent(ctMain, ActivitySelectionSeries.class);
                inBack.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(inBack);
            }
        });
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                funClearAnserCondition();
            }
        });
        // finish() does not go through onBackPressed, so this button leaves without opening the
        // results screen, unlike the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // The countdown stops while the chooser is in front; returning to the screen runs
                // onResume, which restarts it.
                onPause();
                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n"+" "+ "com.example.drivinglessons.app";
                shareMain();
            }
        });
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller pauses first; the dialog restarts the countdown through onResume when
                // it closes.
                onPause();
                selectAnserPop(ctMain,countDownTimer, player);
            }
        });
    }
    /**
     * Sends message as plain text through the system chooser, so the user picks the target app.
     * The chooser title is a fixed Arabic string.
     */
    public void shareMain() {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String message1 = "" + message;
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message1);
        startActivity(Intent.createChooser(shareIntent, "شارك التطبيق على:"));
    }
    /**
     * Help dialog opened from imgQue. It is built the same way as notSelectedAnswerPopup, with the
     * same layout and a different fixed Arabic message. OK or a cancel calls onResume, which
     * restarts the countdown from a full minute.
     */
    public void selectAnserPop(Context ctx, final CountDownTimer cdt, final MediaPlayer mp) {
        final Dialog dialog = new Dialog(ctx);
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
        TextView mssg = dialog.findViewById(R.id.txtMssgSelection);
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        mssg.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");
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
     * Rating dialog. onPause stops the timer while the dialog is open. rateButton opens this app's
     * store listing through a market details URI built from getPackageName(); when the user comes
     * back, onResume restarts the countdown.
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
        ImageView deleteRate = dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = dialogRate.findViewById(R.id.rateButton);
        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only quiz mode restarts the timer here, because countDownTimer stays null in
                // review mode.
                if (position == 0) {
                    dialogRate.dismiss();
                    countDownTimer.start();
                } else {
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
        Window window = dialogRate.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * The clear button, which undoes every current pick in one tap. flag says how many options are
     * selected and the ckpopup flags say which ones; the matching branch hides those selected
     * buttons, shows their unselected buttons, empties arr1 and sets flag to 0. Worked example:
     * picking options 2 and 4 gives flag 2 with ckpopup2 and ckpopup4 set, so the (2, 4) branch
     * runs. When arr1 is empty, or no branch matches, nothing changes.
     */
    private void funClearAnserCondition() {
        // With flag at 1, the flags are checked from 1 to 4 and the first one set is cleared;
        // removing the last arr1 entry leaves the list empty.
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
     * Fills the key with 40 entries, one per question in order, so entry n-1 is the answer to
     * question n. For example, the eighth call adds "[1, 4]" for question 8, where two options are
     * correct, and the 39th adds "[2, 3]". setCorrectAnser shows the same answers as buttons, so
     * any change here must be matched there. A second call would append another 40 entries.
     */
    public void correctAnswersOfQue() {
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
    }
    /**
     * Review mode for one question. It loads the picture and the counter text as imgChange does,
     * then shows only the selected buttons of the correct options, which match dataResultAnswer
     * entry n-1, and disables every option button through optionDisable. Nothing is recorded, no
     * audio plays and no timer runs. A number outside 1 to 40 gets only the picture and the text.
     */
    private void setCorrectAnser(int questionNumber) {
        assetManager = getAssets();
        try {
            is = assetManager.open("s1/" + questionNumber + ".class2");
            Bitmap bmp = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bmp);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(questionNumber + "/" + 40);
        if (questionNumber == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 5) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (questionNumber == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (questionNumber == 40) {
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
     * Disables all eight option buttons so that review answers cannot be changed, then hides
     * LinBottomSec and shows LinBottomSec1.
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
     * Cancelling first removes any pending tick, so only one countdown runs.
     * CountDownTimer.start() then counts the full 60000 ms again; for example, pausing with 20 s
     * left gives the question 60 s on return. The popups also call this method directly when they
     * close.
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
     * onResume follows in the lifecycle and cancels and starts again, so only one countdown
     * remains.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    /**
     * The popups and the share and help buttons also call this directly, to hold the countdown
     * while a dialog or chooser is in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    /**
     * Stops and frees the last MediaPlayer. player stays null in review mode, where no audio
     * plays.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }
    }
    /**
     * Any back press, and confirming question 40, closes the quiz and opens the results screen; in
     * review mode it only closes, as the results screen is still underneath. It passes the answer
     * key, every pick in arrResult, one arr2 entry per finished question and the level name. On a
     * plain back press the question on screen has no arr2 entry yet.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (position > 0) {
            return;
        }
        // ArrayList is Serializable, so each list travels through the Serializable putExtra
        // overload; the level name goes as a String.
        Intent backInt = new Intent(ctMain, ActivityResult.class);
        backInt.putExtra("dataResultAnswer", dataResultAnswer);
        backInt.putExtra("arrResult", arrResult);
        backInt.putExtra("arr2", arr2);
        backInt.putExtra("level", strLevel);
        startActivity(backInt);
    }
}
