/*
 * Runs a timed quiz of 40 picture questions. When the "pos" extra is positive, it instead shows
 * one question read-only, with its correct options marked. In quiz mode each question loads its
 * picture from s2/<n>.class2 and plays a2/<n>.mp3. It offers two to four option buttons, and each
 * tap goes into arr1 and arrResult. The confirm button, or a 60-second CountDownTimer running out,
 * calls imgChange. imgChange first stores the question's picks into arr2 through
 * setAnswerIntoArraylist, then clears them and shows the next question. After question 40 is
 * confirmed, onBackPressed hands the key, arrResult, arr2 and the level to ActivityResult. Popups
 * and lifecycle callbacks cancel and restart the timer.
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
 * One instance holds the quiz state for one run: counter and arrCount track which question is
 * showing, and the ckpopup flags, select, flag and arr1 describe the current question's picks.
 * arr2 and arrResult build up over the run. All of this is only touched on the main thread, from
 * click listeners, timer callbacks and lifecycle methods.
 */
public class LevelSecond extends BaseActivity
{
    Button btnValider;
    /**
     * Shared by imgChange and setCorrectAnser to open question pictures; onCreate opens the first
     * picture through a local of the same name instead.
     */
    AssetManager assetManager;
    /**
     * Stream of the question picture most recently opened; each path that opens it closes it right
     * after BitmapFactory has decoded it.
     */
    InputStream is;
    ImageView img, imgBack, imgQue, imgRating;
    ImageSwitcher imageSwitcher;
    /**
     * Number of the question on screen, from 1 to 40. It names both assets, so question 7 uses
     * s2/7.class2 and a2/7.mp3, and it shows as "7/40". Both advance paths increment it before
     * calling imgChange.
     */
    int counter = 1;
    /**
     * Length of one question's countdown in milliseconds. The progress bar works in whole seconds,
     * so every use divides it by 1000 to get 60.
     */
    private long timeCountInMilliSeconds = 1 * 60000;
    Button backButton, imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4,
            imgAns1, imgAns2, imgAns3, imgAns4;
    TextView txtHead, txtNoOfQue;
    /**
     * At most one MediaPlayer is kept. playSound releases the previous one before building the
     * next, and onDestroy stops and releases the last one.
     */
    MediaPlayer player;
    AnimateHorizontalProgressBar pbProcessing;
    /**
     * Replaced on every startTimer call, while onPause, onStop, onResume, onRestart and the popups
     * cancel or start whichever instance is current. start() always counts from the full minute
     * again, so any restart gives the question 60 fresh seconds.
     */
    CountDownTimer countDownTimer;
    /**
     * strLevel comes from the "level" extra; it is shown as the heading and passed on to the
     * result screen.
     */
    String strImageAll, strLevel;
    /**
     * position is the "pos" extra, defaulting to 0. Zero runs the quiz, and a positive value shows
     * that question number in review. Val is set to 60 when the timer runs out, and
     * setAnswerIntoArraylist reads it and puts it back to 0.
     */
    int position, Val = 0;
    /**
     * Two bottom bars; optionDisable hides the first and shows the second in review mode.
     */
    LinearLayout LinBottomSec, LinBottomSec1;
    /**
     * This activity, used as the Context for dialogs, asset access and intents.
     */
    Context ctMain;
    /**
     * strAns holds the number of the option just tapped, or "" after a deselect. fileName holds
     * the last audio asset path that playSound opened.
     */
    String strAns, fileName;
    ImageView imgUnselectAnser, imgShare, imgSelectAnser;
    /**
     * Recorded answer per question, in question order, as strings in the same format as
     * dataResultAnswer, for example "[2, 0]". One entry is added each time a question is left and
     * one for question 40 at the end, so a full run yields 40 entries.
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * ckpopup to ckpopup4 say whether option 1 to 4 is currently selected; confirming needs at
     * least one. Any tap sets select, but only imgChange clears it, so deselecting every option
     * leaves it true.
     */
    boolean ckpopup, ckpopup2, ckpopup3, ckpopup4, select;
    /**
     * Options picked on the current question, sorted when recorded; emptied on every question change.
     */
    ArrayList<String> arr1 = new ArrayList<>();
    /**
     * Answer key filled once by correctAnswersOfQue: entry i belongs to question i + 1. The 40 is
     * only the starting capacity.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Question numbers reached, as strings: "1" at start, then one per advance. Its size is the
     * number of questions shown so far, and both advance paths stop at 40. The 39 is only the
     * starting capacity.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * Every option tap as "1" to "4", with deselects and clears taking entries back out. A "0" is
     * added when the timer moves past a question that was never tapped. The result screen receives
     * this list.
     */
    ArrayList<String> arrResult = new ArrayList<>();
    /**
     * Text handed to the share chooser; set just before shareMain runs.
     */
    String message;
    /**
     * Number of options selected on the current question; funClearAnserCondition uses it to pick which
     * selection to undo.
     */
    int flag =0;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ctMain = LevelSecond.this;
        getSupportActionBar().hide();
        // The key has to be filled before anything else. The method only appends, so calling it
        // twice would give 80 entries.
        correctAnswersOfQue();
        AssetManager assetManager = getAssets();
        // Both lists are emptied only when both already hold entries. Afterwards arrCount is
        // seeded so its size starts at 1.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }
        strImageAll = getIntent().getStringExtra("strImageAll");
        strLevel = getIntent().getStringExtra("level");
        // A missing "pos" extra gives 0, which selects quiz mode below.
        position = getIntent().getIntExtra("pos", 0);
        // Seeds arrCount with "1" for question 1, so that from here on its size equals the number
        // of questions reached.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::", arrCount.toString() + "");
        // Views are bound before anything else uses them: setCorrectAnser, startTimer, the option
        // listeners and the image below all need them.
        initId();
        bannerAdMob();
        // Review mode shows the given question with its correct options and disabled buttons, and
        // starts no timer or sound. Quiz mode starts at question 1.
        if (position > 0) {
            Log.e("c:-", position + "");
            // The timer and player only exist once startTimer or playSound has run; the null
            // checks keep this stop step from touching either before then.
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }
            setCorrectAnser(position);
        } else {
            // Quiz start order: the countdown starts, both sets of option listeners are wired,
            // question 1's audio plays, and its picture is loaded.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);
            // Decodes s2/1.class2 into a bitmap. If the asset cannot be opened, the stack trace is
            // printed and the picture view keeps whatever the layout gave it.
            try {
                is = assetManager.open("s2/" + counter + ".class2");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // counter is still 1 here, so the label reads "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter--;
                txtNoOfQue.setText(counter + "/40");
            }
        }
        txtHead.setText(strLevel);
        /*********** Select Ans ********/
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every confirm tap replaces the running countdown with a new full minute before
                // any check. So the time restarts even when the tap only brings up the "no answer"
                // popup.
                countDownTimer.cancel();
                startTimer();
                // An interstitial is tried only when arrCount holds exactly 50 or 60 entries.
                // LayerRev shows one if it can, and otherwise starts loading one.
                if (arrCount.size() == 50 || arrCount.size() == 60) {
                    if (!LayerRev.showInterstitialAd(LevelSecond.this)) {
                        LayerRev.loadInterstitialAd(LevelSecond.this);
                    }
                }
                // At least one option must be selected to move on; with none, the user gets
                // notSelectedAnswerPopup and stays on the question.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                    // With 39 or fewer questions reached, the quiz advances. For example, with
                    // arrCount size 5 on question 5, counter becomes 6 and the size becomes 6.
                    // imgChange then records question 5's picks into arr2 and shows question 6.
                    if (arrCount.size() <= 39) {
                        // With no tap at all on the question, a "0" goes into arrResult so that
                        // the question still leaves a mark there.
                        if (!select) {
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
                    } else if (arrCount.size() == 40) {
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }
                } else {
                    notSelectedAnswerPopup();
                }
            }
        });
        // On every creation an interstitial is shown if one is ready; otherwise loading one
        // starts, using the application context.
        if (!LayerRev.showInterstitialAd(LevelSecond.this))
            LayerRev.loadInterstitialAd(getApplicationContext());
    }

    /**
     * Appends one entry to arr2 for the question being left, built from arr1, the options picked
     * on it, sorted ascending. One pick is padded with 0 so it has the same two-slot shape as the
     * key entries. For example, arr1 ["2"] gives "[2, 0]", ["4", "1"] gives "[1, 4]", and ["1", "2",
     * "3"] gives "[1, 2, 3]". Every caller clears or rebuilds arr1 only after this call, so the
     * order at the call site matters.
     */
    public void setAnswerIntoArraylist() {
        // flag counts options selected on the current question; it restarts from 0 here because this
        // runs once per question change.
        flag = 0;
        // String order matches number order here because every pick is a single digit from "1" to
        // "4".
        Collections.sort(arr1);
            // After a timeout the question is stored as "[0, 0]" whatever was picked on it. Val
            // goes back to 0, so only that one question is affected.
            if (Val == 60) {
                String s = "[" + "0, 0" + "]";
                arr2.add(s);
                Log.e("arr2*:-", arr2.toString() + "");
                Val = 0;
            } else if (arr1.size() == 0) {
                String s = "[" + "0, 0" + "]";
                arr2.add(s);
                Log.e("arr2[0]:-", arr2.toString() + "");
            } else if (arr1.size() == 1) {
                String s = "[" + arr1.get(0) + ", " + 0 + "]";
                arr2.add(s);
                Log.e("arr2*", arr2.toString() + "");
            } else if (arr1.size() == 2) {
                String s = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                arr2.add(s);
                Log.e("arr2*", arr2.toString() + "");
            } else if (arr1.size() == 3) {
                String s = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
                arr2.add(s);
                Log.e("arr2*", arr2.toString() + "");
            } else if (arr1.size() == 4) {
                String s = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
                arr2.add(s);
                Log.e("arr2*", arr2.toString() + "");
            }

    }
    /**
     * Builds the banner in code rather than in the layout. It takes the unit id from
     * R.string.banner_home_footer and the size from Utility.getAdSize, then adds the banner to the
     * layAddBottom container and requests an ad.
     */
    public void bannerAdMob() {
        // Create an ad.
        mAdView = new AdView(LevelSecond.this);
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        AdSize adSize = Utility.getAdSize(LevelSecond.this);
        mAdView.setAdSize(adSize);
        // Add the AdView to the view hierarchy.
        LinearLayout layout = (LinearLayout) findViewById(R.id.layAddBottom);
        layout.addView(mAdView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad.
        mAdView.loadAd(adRequest);
        // Set an AdListener.
        mAdView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded() {}
            @Override
            public void onAdClosed() {}
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }
    /**
     * Starts a fresh 60-second countdown and makes it the current timer. The caller has to cancel
     * any previous instance first, because that object is only replaced here, not stopped.
     */
    public void startTimer()
    {
        timeCountInMilliSeconds = 1 * 60000;
        // The cast applies before the division, (int) 60000 / 1000 = 60, so the bar's maximum and
        // starting value are both 60 and it drains from full.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Ticks come every 1000 ms. onTick gets the remaining milliseconds and integer division
        // drops the fraction, so 42750 ms shows as 42.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000)
        {
            public void onTick(long millisUntilFinished)
            {pbProcessing.setProgress((int) (millisUntilFinished / 1000));}
            // When the minute runs out, setProgressBarValues takes over and moves the quiz on as
            // if the question had been left unanswered.
            public void onFinish()
            {setProgressBarValues();}
        };
        countDownTimer.start();
    }
    private void setProgressBarValues()
    {
        // The bar goes back to a full 60 for the next question before the advance below.
        timeCountInMilliSeconds = 1 * 60000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Val has to be set before imgChange below, because imgChange calls
        // setAnswerIntoArraylist, which reads it. 60 here is 60000 ms / 1000. Not set at 40.
        if (arrCount.size() <= 39) {
            Val = ((int) timeCountInMilliSeconds / 1000);
        }
        // Calling start on the same timer object runs another full minute. This happens before the
        // size check, so the timer also restarts when nothing advances.
        countDownTimer.start();
        // arrCount.size() equals the number of questions reached. At 40 nothing advances, even
        // when a timer restarted on question 40 runs out.
        if (arrCount.size() <= 39) {
            // If the expiring question was never tapped, a "0" goes into arrResult; otherwise its
            // taps are already there. Either way counter and arrCount advance and imgChange
            // records arr1.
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
     * The counter parameter hides the field of the same name; both advance paths pass the field
     * after incrementing it.
     */
    public void imgChange(int counter)
    {
        // This has to run first, because it reads arr1 and Val of the question being left.
        // Clearing before it would store "[0, 0]" for every question.
        setAnswerIntoArraylist();
        // All per-question selection state is then wiped, so the next question starts with nothing
        // picked and nothing to undo.
        arr1.clear();
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        select = false;
        try {
            // Loads and shows the new question's picture. On failure the stack trace is printed
            // and the previous picture stays on screen.
            assetManager = getAssets();
            is = assetManager.open("s2/" + counter + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // No range check is made on the label, so counter 12 shows "12/40".
        txtNoOfQue.setText(counter + "/40");
        // Plays this question's audio and sets which option buttons appear.
        changeOptions(counter);
    }
    public void playSound(int counter)
    {
        // Releasing the previous player before creating a new one means only one MediaPlayer holds
        // audio resources at a time.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        AssetFileDescriptor assetFileDescriptor = null;
        try {
            player.stop();
            fileName = "a2/"+counter+".mp3";
            // openFd returns a descriptor with a start offset and length because assets are packed
            // inside the app package. setDataSource is given all three so only this file's bytes
            // are played.
            assetFileDescriptor = ctMain.getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            player.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
            // The descriptor can be closed once setDataSource has taken it; the player keeps its
            // own reference.
            assetFileDescriptor.close();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
        }
        try {
            // prepare is synchronous, so start can follow right away once preparing has succeeded.
            player.prepare();
        } catch (IllegalStateException | IOException e) {
        }
        player.start();
    }
    public void notSelectedAnswerPopup()
    {
        // Calling onPause directly cancels the countdown while the message is open. OK or
        // cancelling then calls onResume, which restarts the question's full minute.
        onPause();
        final Dialog dialog = new Dialog(ctMain);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        // Fixed message asking the user to choose an answer before confirming.
        txtMssgSelection.setText("لم تجب على السؤال، قم بإختيار إجابة");
        Button btnOk = (Button) dialog.findViewById(R.id.buttonOk);
        btnOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                onResume();
            }
        });
        dialog.show();
        // After showing, the dialog window is stretched to full width and its height wraps its
        // content.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }
    public void changeOptions(int counter) {
        // Each branch stops the playing audio, starts this question's file and shows fresh
        // unanswered buttons, with all four answered buttons hidden. Most questions offer options
        // 1 and 2; 12 and 24 offer 1 to 3, and 8 and 39 offer all four. Any counter outside 1 to
        // 40 changes nothing.
        if (counter == 1) {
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
        } else if (counter == 2) {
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
        } else if (counter == 3) {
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
        } else if (counter == 4) {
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
        } else if (counter == 5) {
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
        } else if (counter == 6) {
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
        } else if (counter == 7) {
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
        } else if (counter == 8) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            // Question 8 shows all four options; its key entry "[1, 4]" needs two of them picked.
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 9) {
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
        } else if (counter == 10) {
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
        } else if (counter == 11) {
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
        } else if (counter == 12) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            // Question 12 shows a third option.
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 13) {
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
        } else if (counter == 14) {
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
        } else if (counter == 15) {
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
        } else if (counter == 16) {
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
        } else if (counter == 17) {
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
        } else if (counter == 18) {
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
        } else if (counter == 19) {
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
        } else if (counter == 20) {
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
        } else if (counter == 21) {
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
        } else if (counter == 22) {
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
        } else if (counter == 23) {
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
        } else if (counter == 24) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            // Question 24 shows a third option.
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 25) {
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
        } else if (counter == 26) {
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
        } else if (counter == 27) {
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
        } else if (counter == 28) {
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
        } else if (counter == 29) {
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
        } else if (counter == 30) {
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
        } else if (counter == 31) {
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
        } else if (counter == 32) {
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
        } else if (counter == 33) {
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
        } else if (counter == 34) {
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
        } else if (counter == 35) {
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
        } else if (counter == 36) {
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
        } else if (counter == 37) {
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
        } else if (counter == 38) {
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
        } else if (counter == 39) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            // Question 39 shows all four options; its key entry "[2, 3]" needs two of them picked.
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 40) {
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
            // On question 40 the countdown is cancelled, so the last question does not time out
            // while it stays on screen.
            countDownTimer.cancel();
        }
    }
    /**
     * Wires the four unanswered buttons. Each tap swaps its button for the answered one, so a
     * second tap reaches the undo listener in changeAserToUnAnser.
     */
    public void changeUnAnserToAnser()
    {
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                strAns = "1";
                ckpopup = true;
                select = true;
                // flag counts the picks on this question. For example, tapping 2 then 1 gives flag
                // 2, arr1 ["2", "1"] and both ckpopup and ckpopup2 set, and the question is later
                // recorded as "[1, 2]".
                flag++;
                // arrResult keeps every tap of the whole run, while arr1 keeps only this
                // question's picks.
                arrResult.add(strAns);
                Log.e("arrResult::", arrResult.toString()+"");
                arr1.add(strAns);
                Log.e("arr1::", arr1.toString() + "");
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
                Log.e("arrResult::", arrResult.toString()+"");
                arr1.add(strAns);
                Log.e("arr1::", arr1.toString() + "");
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
                Log.e("arrResult::", arrResult.toString()+"");
                arr1.add(strAns);
                Log.e("arr1::", arr1.toString() + "");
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
                Log.e("arrResult::", arrResult.toString()+"");
                arr1.add(strAns);
                Log.e("arr1::", arr1.toString() + "");
            }
        });
    }
    /**
     * Tapping an answered option swaps it back to unanswered, clears its flag and lowers flag by
     * one. That option's latest entry is dropped from arrResult and from arr1 when they are not empty.
     */
    public void changeAserToUnAnser()
    {
        // A tap on an answered button returns it to unanswered, clears ckpopup and decrements
        // flag; select is left as it was.
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup = false;
                flag--;
                if (arrResult.size() > 0) {
                    // lastIndexOf picks the newest "1", so an earlier question's "1" stays in
                    // place. For example, ["1", "2", "1"] becomes ["1", "2"].
                    arrResult.remove(arrResult.lastIndexOf("1"));
                    Log.e("arrResult::", arrResult.toString() + "");
                }
                if (arr1.size() > 0) {
                // Because arr1 holds Strings, remove("1") takes out the first element equal to
                // "1", not the element at an index.
                arr1.remove("1");
                Log.e("arr1*", arr1.toString() + "");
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
                    arrResult.remove(arrResult.lastIndexOf("2"));
                    Log.e("arrResult::", arrResult.toString()+"");
                }
                if (arr1.size() > 0) {
                arr1.remove("2");
                Log.e("arr1*", arr1.toString() + "");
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
                    arrResult.remove(arrResult.lastIndexOf("3"));
                    Log.e("arrResult::", arrResult.toString()+"");
                }
                if (arr1.size() > 0) {
                arr1.remove("3");
                Log.e("arr1*", arr1.toString() + "");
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
                    arrResult.remove(arrResult.lastIndexOf("4"));
                    Log.e("arrResult::", arrResult.toString()+"");
                }
                if (arr1.size() > 0) {
                arr1.remove("4");
                Log.e("arr1*", arr1.toString() + "");
                }
            }
        });
    }
    /**
     * Binds every view and sets the starting layout: answered buttons hidden and options 1 and 2
     * showing, which is what most questions use.
     */
    public void initId()
    {
        btnValider = (Button) findViewById(R.id.btnValider);
        backButton = (Button) findViewById(R.id.backButton);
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
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);
        pbProcessing = (AnimateHorizontalProgressBar) findViewById(R.id.pbProcessing);
        LinBottomSec = (LinearLayout) findViewById(R.id.LinBottomSec);
        LinBottomSec1 = (LinearLayout) findViewById(R.id.LinBottomSec1);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        // Opens the selection screen with NEW_TASK and CLEAR_TASK. That clears the task's existing
        // activities, so this quiz ends without a result screen.
        imgBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctMain, ActivitySelectionSeries.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        // Clears every pick on the current question at once; see funClearAnserCondition.
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                funClearAnserCondition();
            }
        });
        // finish() closes the screen directly, so onBackPressed does not run and no result screen
        // opens.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgRating.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ratePopUp();
            }
        });
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling onPause directly stops the countdown while sharing; the normal onResume
                // on return restarts it from a full minute.
                onPause();
                // Fixed invitation text followed by an identifier on a second line.
                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة" + "\n" + " com.example.drivingapp";
                shareMain();
            }
        });
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the countdown, then shows the instruction popup, which restarts it when
                // closed.
                onPause();
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });

    }
    /**
     * Sends message as plain text through the system chooser, which has a fixed title.
     */
    public void shareMain()
    {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(sharingIntent, "شارك التطبيق على:"));
    }
    /**
     * Shows the instruction popup in the same layout as the "no answer" popup but with its own
     * fixed text. OK or cancelling calls onResume, which restarts the countdown.
     */
    public void selectAnserPop(Context ctx, final CountDownTimer cdt ,final MediaPlayer mp)
    {
        final Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("\u0625\u062e\u062a\u0631 \u0627\u0644\u0625\u062c\u0627\u0628\u0629 \u0648\u0625\u0636\u0641\u0637 \u0639\u0644\u0649 \u0627\u0644\u0632\u0631 \u0627\u0644\u0627\u062e\u0636\u0631 \u0644\u062a\u0623\u0643\u064a\u062f \u0627\u0644\u0627\u062c\u0627\u0628\u0629 \u0627\u0648 \u0627\u0644\u0632\u0631 \u0627\u0644\u0623\u062d\u0645\u0631 \u0644\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631");
        Button btnOk = (Button) dialog.findViewById(R.id.buttonOk);
        btnOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                onResume();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }
    private void ratePopUp()
    {
        // The countdown is cancelled while the rating popup is open.
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        // Cancelling the popup calls onResume, which restarts the countdown if one exists.
        dialogRate.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onResume();
            }
        });
        ImageView imgDelete = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button btnRate = (Button) dialogRate.findViewById(R.id.rateButton);
        imgDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // In quiz mode (position 0) closing the popup also restarts the countdown from a
                // full minute; in review mode it only closes.
                if(position==0) {
                    dialogRate.dismiss();
                    countDownTimer.start();
                }else{
                    dialogRate.dismiss();
                }
            }
        });
        btnRate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens a market: URI for this app's package name. The countdown stays cancelled
                // until onResume runs on return to this screen.
                Intent goToMarket = null;
                goToMarket = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + getPackageName()));
                startActivity(goToMarket);
                dialogRate.dismiss();
            }
        });
        dialogRate.show();
        dialogRate.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Undoes the current question's selection by flag, the number of picks. The picks are first
     * taken out of arrResult. flag 1 removes the single
     * pick from arr1, and flag 2 to 4 empty arr1. Each branch needs the matching combination of
     * ckpopup flags. When one matches, the answered buttons go back to unanswered and flag returns
     * to 0; when none matches, nothing changes.
     */
    private void funClearAnserCondition()
    {
        // Takes each current pick back out of arrResult, newest matching entry first. For example,
        // arr1 ["2", "1"] with arrResult ["1", "2", "1"] leaves ["1"]. This loop runs even when no
        // branch below matches.
        for (String pick : arr1) {
            arrResult.remove(arrResult.lastIndexOf(pick));
        }
            // With one pick, the options are checked in order 1 to 4 and the first selected one is
            // undone. The last element of arr1 is then its only pick.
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
                }else if (ckpopup2) {
                    if (arr1.size() > 0) {
                        arr1.remove(arr1.size() - 1);
                        Log.e("arr1*", arr1.toString() + "");
                        ckpopup2 = false;
                        imgAns2.setVisibility(View.GONE);
                        imgUnAns2.setVisibility(View.VISIBLE);
                        flag = 0;
                    }
                }else if (ckpopup3) {
                    if (arr1.size() > 0) {
                        arr1.remove(arr1.size() - 1);
                        Log.e("arr1*", arr1.toString() + "");
                        ckpopup3 = false;
                        imgAns3.setVisibility(View.GONE);
                        imgUnAns3.setVisibility(View.VISIBLE);
                        flag = 0;
                    }
                }else if (ckpopup4) {
                    if (arr1.size() > 0) {
                        arr1.remove(arr1.size() - 1);
                        Log.e("arr1*", arr1.toString() + "");
                        ckpopup4 = false;
                        imgAns4.setVisibility(View.GONE);
                        imgUnAns4.setVisibility(View.VISIBLE);
                        flag = 0;
                    }
                }
            }else if (flag == 2) {
                // With two picks, the pairs are tested in a fixed order (1+2, 1+3, 1+4, 2+3, 2+4,
                // 3+4) and the first pair whose two flags are set is cleared.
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
                }else if (ckpopup && ckpopup3) {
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
                }else if (ckpopup && ckpopup4) {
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
                }else if (ckpopup2 && ckpopup3) {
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
                }else if (ckpopup2 && ckpopup4) {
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
                }else if (ckpopup3 && ckpopup4) {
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
            }else if (flag == 3) {
                // With three picks, the four possible triples are tested in order and the first
                // whose three flags are set is cleared.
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
                }else if (ckpopup2 && ckpopup3 && ckpopup4) {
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
                }else if (ckpopup && ckpopup2 && ckpopup4) {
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
                }else if (ckpopup && ckpopup3 && ckpopup4) {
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
            }else if (flag == 4) {
                // With four picks, all four flags must be set for the clear to happen.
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
    public void correctAnswersOfQue()
    {
        // Entry order is question order, so this first entry belongs to question 1. Each entry has
        // the shape that setAnswerIntoArraylist produces, so key and answer strings line up one
        // for one.
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        // Question 8's two correct options, written sorted.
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
        // Question 39's two correct options, written sorted.
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
    }
    /*shows the correct options of the given question, read-only*/
    private void setCorrectAnser(int counter) {
        // Loads the reviewed question's picture the same way as the quiz does; on failure only the
        // stack trace is printed.
        assetManager = getAssets();
        try {
            is = assetManager.open("s2/" + counter + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        txtNoOfQue.setText(counter + "/40");
        // Each branch hides every unanswered button and shows the answered buttons matching that
        // question's key entry. For example, question 8 shows 1 and 4 for "[1, 4]", and question
        // 39 shows 2 and 3. Then it locks the buttons.
        if (counter == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(counter == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(counter == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
          optionDisable();
        }else if(counter == 5) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
          optionDisable();
        }else if(counter == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
           optionDisable();
        }else if(counter == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(counter == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(counter == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
          optionDisable();
        }else if(counter == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(counter == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(counter == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
          optionDisable();
        }else if(counter == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
          optionDisable();
        }else if(counter == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
          optionDisable();
        }else if(counter == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
         optionDisable();
        }else if(counter == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
          optionDisable();
        }else if(counter == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
          optionDisable();
        }else if(counter == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
          optionDisable();
        }else if(counter == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
          optionDisable();
        }else if(counter == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
          optionDisable();
        }else if(counter == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(counter == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
          optionDisable();
        }else if(counter == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(counter == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
          optionDisable();
        }else if(counter == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
          optionDisable();
        }else if(counter == 40) {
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
     * Disables all eight option buttons so taps in review mode change nothing, and swaps the
     * bottom bars.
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
    @Override
    protected void onResume() {
        super.onResume();
        // cancel then start gives the current question a full new minute whenever the screen comes
        // back. In review mode no timer exists, so nothing happens.
        if (countDownTimer != null) {
         countDownTimer.cancel();
         countDownTimer.start();
       }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // onResume follows right after and cancels and starts again, so the net effect is one
        // restart.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // The countdown stops while the screen is not visible.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Also reached by the direct calls before popups and sharing, which is how they stop the
        // countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The last player is stopped and released so its audio resources are freed with the
        // screen.
        if (player != null) {
            player.stop();
            player.release();
        }
    }
    /**
     * Runs for the system back key and after question 40. super finishes this screen, then the
     * result screen is opened with the key, both answer lists and the level. Review mode only
     * finishes, as the result screen that opened it is still underneath.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Review mode returns here without opening another result screen.
        if (position > 0) {
            return;
        }
        Intent intent = new Intent(ctMain, ActivityResult.class);
        // The key, every tap, the per-question answers and the level go to ActivityResult as
        // extras; each ArrayList of Strings travels as a Serializable.
        intent.putExtra("dataResultAnswer", dataResultAnswer);
        intent.putExtra("arrResult", arrResult);
        intent.putExtra("arr2", arr2);
        intent.putExtra("level", strLevel);
        startActivity(intent);
    }
}
