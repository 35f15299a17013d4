/*
 * Runs a timed 40-question multiple-choice quiz, or, when started with a positive "pos" extra,
 * shows one question with its correct options marked and locked. Each quiz question shows an image
 * from the s18 assets, plays a clip from a18 and runs a 60 s countdown while the user toggles two
 * to four options, which are logged into arr1 and arrResult. Confirming or timing out goes through
 * imgChange, which formats arr1 into arr2 before clearing it and loading the next question.
 * Confirming on question 40 stores that answer, and onBackPressed sends the answer key, arrResult,
 * arr2 and the level name to the results screen.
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

public class LevelEighteenth extends BaseActivity {

  /**
   * ckpopup to ckpopup4 are true while options 1 to 4 are picked on the current question, and the
   * confirm button needs at least one of them. select turns true on any pick and only imgChange
   * sets it back to false, so deselecting every option leaves it true; when it is false on a
   * timeout, a "0" is logged in arrResult for that question.
   */
  boolean select,ckpopup,ckpopup2,ckpopup3,ckpopup4;
  /**
   * 1-based number of the question on screen. It is also the suffix of the image and audio asset
   * names, so question 5 loads s18/5.class2 and a18/quiz_s_18_5.mp3.
   */
  int counter = 1;
  Context ctMain;
  MediaPlayer player;
  /**
   * Countdown length per question in milliseconds: 1 * 60000 = 60000, shown on the progress bar as
   * 60 seconds. startTimer and setProgressBarValues both reset it to this same value.
   */
  private long timeCountInMilliSeconds = 1 * 60000;
  /**
   * Created only by startTimer, so it stays null in review mode; the lifecycle methods check for
   * null and the rating dialog checks position before touching it.
   */
  CountDownTimer countDownTimer;
  Button btnValider, backButton, imgAns1, imgAns2, imgAns3, imgAns4, imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4;
  ImageView imgUnselectAnser, imgSelectAnser, imgQue, imgRating, imgShare;

  TextView txtHead, txtNoOfQue;
  String fileName;

  InputStream is;
  AssetManager assetManager;
  ImageView imgBack, img;
  String strAns, strImageAll, strLevel;
  ImageSwitcher imageSwitcher;
  /**
   * Question to review, from the "pos" extra. 0, the default when the extra is absent, runs the
   * full quiz; a positive value shows that question's key and skips the timer and audio.
   */
  int position;
  LinearLayout LinBottomSec, LinBottomSec1;
  AnimateHorizontalProgressBar pbProcessing;

  /**
   * One formatted answer per finished question, in question order, such as "[1, 3]" or "[2, 0]".
   * After the last confirm it holds 40 entries lined up with dataResultAnswer.
   */
  ArrayList<String> arr2 = new ArrayList<>();
  /**
   * Option numbers picked on the current question, as strings "1" to "4". Filled by the pick
   * handlers, trimmed by deselecting or the red button, and emptied by imgChange once its contents
   * have gone into arr2.
   */
  ArrayList<String> arr1 = new ArrayList<>();
  /**
   * Answer key, one text entry per question, filled by correctAnswersOfQue; the 40 passed to the
   * constructor is only initial capacity, not a size.
   */
  ArrayList<String> dataResultAnswer = new ArrayList<>(40);
  /**
   * One entry per question reached, holding its number. Its size is the question on screen, 1 at
   * start and 40 on the last question, which is how the confirm handler and setProgressBarValues
   * decide whether to advance or finish.
   */
  ArrayList<String> arrCount = new ArrayList<>(39);
  /**
   * Running log across all questions: every pick appends its option number, deselecting through an
   * option removes that option's latest entry, and a question that times out with select false
   * appends "0". It is only cleared in onCreate, so its entries do not line up one-to-one with
   * questions.
   */
  ArrayList<String> arrResult = new ArrayList<>();

  private static final String LEVEL = "18";
  private AdView mAdView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ctMain = this;
    getSupportActionBar().hide();
    // Filling the key first means it holds its 40 entries before any path, including review mode
    // and an early back press, can hand it to the results screen.
    correctAnswersOfQue();

    // This local AssetManager hides the field of the same name and is used only by the first image
    // load in the quiz branch below.
    AssetManager assetManager = getAssets();

    // Empties both logs only when both already hold entries; if just one of them does, neither is
    // cleared.
    if (arrCount.size() > 0 && arrResult.size() > 0) {
      arrCount.clear();
      arrResult.clear();
    }
    // initId binds every view and sets up the fixed button listeners; everything below uses those
    // fields, so it has to run before the timer, the option listeners or any image load.
    initId();

    strImageAll = getIntent().getStringExtra("strImageAll");
    strLevel = getIntent().getStringExtra("level");
    // arrCount starts as ["1"] because question 1 is shown without going through the confirm
    // handler; its size of 1 then counts the first question.
    arrCount.add(String.valueOf(counter));
    Log.e("arrCount::", "" + arrCount.toString());

    txtHead.setText(strLevel);

    position = getIntent().getIntExtra("pos", 0);

    // Review mode draws only the key for one question. No timer is started and no pick or deselect
    // listeners are attached, and setCorrectAnser also disables the option buttons.
    if (position > 0) {
      Log.e("c:-", position + "");
      if (countDownTimer != null && player != null) {
        countDownTimer.cancel();
        player.stop();
      }

      setCorrectAnser(position);
    } else {
      // Quiz mode sets up question 1 by hand: changeOptions handles only questions 2 to 40, so
      // question 1's audio is started here and its two visible options come from initId.
      startTimer();
      changeUnAnserToAnser();
      changeAserToUnAnser();

      playSound(counter);

      try {
        is = assetManager.open("s18/" + counter + ".class2");
        Bitmap bmp = BitmapFactory.decodeStream(is);
        img.setImageBitmap(bmp);
        is.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

      // With counter at 1 this shows "1/40"; a counter above 40 is stepped back to 40 so the label
      // never reads past 40/40.
      if (counter <= 40) {
        txtNoOfQue.setText(counter + "/" + "40");
      } else if (counter > 40) {
        counter--;
        txtNoOfQue.setText(counter + "/" + "40");
      }
    }

    // Green confirm button. It restarts the countdown, then advances, finishes on question 40, or,
    // with no option picked, shows a prompt instead.
    imgSelectAnser.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The old timer is cancelled before startTimer replaces the field; otherwise it would keep
        // ticking and its onFinish would still advance the quiz. So every confirm gives the next
        // question a full 60 s.
        countDownTimer.cancel();
        startTimer();
        // Interstitial attempt tied to arrCount sizes 50 and 60; when LayerRev.showInterstitialAd
        // returns false, loadInterstitialAd is called instead.
        if (arrCount.size() == 50 || arrCount.size() == 60) {
          if (!LayerRev.showInterstitialAd(LevelEighteenth.this)) {
            LayerRev.loadInterstitialAd(LevelEighteenth.this);
          }
        }

        if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
          // Size 1 to 39 means questions 1 to 39: counter moves on and imgChange stores the
          // current answer into arr2 before loading the next. Example: confirming on question 39
          // makes arrCount size 40 and loads question 40.
          if (arrCount.size() <= 39) {
            if (!select) {
              // With select false a "0" goes into arrResult to mark the question as unanswered;
              // with select true the picks were already logged there by the pick handlers.
              counter++;
              arrCount.add(String.valueOf(counter));
              Log.e("arrCount::", "" + arrCount.toString());
              arrResult.add(String.valueOf(0));
              Log.e("arrResult::", "" + arrResult.toString());
              imgChange(counter);
            } else {
              counter++;
              arrCount.add(String.valueOf(counter));
              Log.e("arrCount::", "" + arrCount.toString());

              Log.e("arrResult::", "" + arrResult.toString());
              imgChange(counter);
            }
          } else if (arrCount.size() == 40) {
            setAnswerIntoArraylist();
            onBackPressed();
          }
        } else {
          if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
            notSelectedAnswerPopup();
          }
        }
      }
    });

    // Interstitial attempt when the screen opens, in either mode, falling back to
    // loadInterstitialAd with the application context when showInterstitialAd returns false.
    if (!LayerRev.showInterstitialAd(this)) {
      LayerRev.loadInterstitialAd(LevelEighteenth.this.getApplicationContext());
    }
  }

  /**
   * flag counts options picked and not deselected since the last stored answer or the last
   * successful clear.
   */
  int flag = 0;

  /**
   * Appends one entry to arr2 for the question being left, in the same text form as
   * dataResultAnswer. Picks in arr1 are sorted and joined, and a single pick is padded with 0.
   * So arr1 ["2"] gives "[2, 0]", ["1", "3"] gives "[1, 3]", ["3", "1"] gives "[1, 3]", and no
   * pick gives "[0, 0]". Four picks give "[1, 2, 3, 4]".
   */
  public void setAnswerIntoArraylist() {
    // flag is zeroed because imgChange clears every pick right after this call; keeping the old
    // count would leave the red button comparing against picks that are no longer on screen.
    flag = 0;
    // Sorting single-character strings "1" to "4" orders them the same as numbers, so the order in
    // which options were tapped does not change the stored text.
    Collections.sort(arr1);
    // The timeout marker wins over any picks and is reset straight away, so it forces "[0, 0]" for
    // exactly one question.
    if (Val == 60) {
      arr2.add("[0, 0]");
      Log.e("arr2*:-", "" + arr2.toString());
      Val = 0;
    } else if (arr1.size() == 0) {
      arr2.add("[0, 0]");
      Log.e("arr2*:-", "" + arr2.toString());
    } else if (arr1.size() == 1) {
      String as1 = "[" + arr1.get(0) + ", 0]";
      arr2.add(as1);
      Log.e("arr2*", "" + arr2.toString());
    } else if (arr1.size() == 2) {
      String as2 = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
      arr2.add(as2);
      Log.e("arr2*", "" + arr2.toString());
    } else if (arr1.size() == 3) {
      String as3 = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
      arr2.add(as3);
      Log.e("arr2*", "" + arr2.toString());
    } else if (arr1.size() == 4) {
      String as4 = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
      arr2.add(as4);
      Log.e("arr2*", "" + arr2.toString());
    }
  }

  /**
   * Adds a banner AdView to the layAddBottom container and requests an ad, with the size taken
   * from Utility.getAdSize and the unit id from the banner_home_footer string resource.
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

    // The listener only forwards onAdOpened to the default and leaves the load and close callbacks
    // empty.
    mAdView.setAdListener(new AdListener() {
      @Override
      public void onAdOpened() {
        super.onAdOpened();
      }

      @Override
      public void onAdLoaded() {

      }

      @Override
      public void onAdClosed() {
      }
    });
  }

  /**
   * Builds and starts a fresh 60 s countdown that drives pbProcessing. It overwrites
   * countDownTimer without cancelling the previous one, so a caller has to cancel first, as the
   * confirm handler does.
   */
  public void startTimer() {
    timeCountInMilliSeconds = 1 * 60000;
    // The (int) cast applies to timeCountInMilliSeconds before the division: 60000 / 1000 = 60, so
    // the bar's max and starting value are both 60.
    pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
    pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
    // Ticks every 1000 ms, so the bar loses one step per second across the 60 s.
    countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
      @Override
      public void onTick(long l) {
        // Integer division rounds the time left down to whole seconds: 59400 ms shows as 59.
        pbProcessing.setProgress((int) (l / 1000));
      }

      @Override
      public void onFinish() {
        // Running out of time goes to setProgressBarValues, which restarts the countdown and moves
        // on as if the question had been left.
        setProgressBarValues();
      }
    };
    countDownTimer.start();
  }

  /**
   * Timeout marker shared with setAnswerIntoArraylist: 60 after a timeout on questions 1 to 39, 0
   * otherwise.
   */
  int Val = 0;

  /**
   * Timeout handler. The bar is refilled and the same timer object restarted before advancing;
   * CountDownTimer.start() begins again from the full 60000 ms each time.
   */
  private void setProgressBarValues() {
    timeCountInMilliSeconds = 1 * 60000;
    pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
    pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
    // Val becomes (int) 60000 / 1000 = 60, which setAnswerIntoArraylist() treats as the timeout
    // marker. imgChange() runs below after this assignment, so a question that runs out of time is
    // stored in arr2 as "[0, 0]" even when options were picked. On question 40 nothing follows,
    // so Val is not set there.
    if (arrCount.size() <= 39) {
      Val = (int) timeCountInMilliSeconds / 1000;
    }
    // Restarts this timer so the next question gets its full minute; on question 40 nothing
    // advances, so only the countdown starts over.
    countDownTimer.start();

    if (arrCount.size() <= 39) {
      if (!select) {
        // A timeout with select false logs "0" in arrResult, so a question left without picks
        // still leaves one entry there.
        arrResult.add(String.valueOf(0));
        counter++;
        arrCount.add(String.valueOf(counter));

        Log.e("arrCount::", "" + arrCount.toString());

        Log.e("arrResult::", "" + arrResult.toString());
        imgChange(counter);
      } else {
        counter++;
        arrCount.add(String.valueOf(counter));

        Log.e("arrCount::", "" + arrCount.toString());

        Log.e("arrResult::", "" + arrResult.toString());
        imgChange(counter);
      }
    }
  }

  // Stores the previous answer, resets the selection and loads the given question
  public void imgChange(int cntrVal) {

    // setAnswerIntoArraylist has to read arr1 before the clear on the next line; swapping the two
    // would store "[0, 0]" for every question.
    setAnswerIntoArraylist();
    arr1.clear();
    // Resetting all four ckpopup flags and select means the confirm button on the new question
    // needs a fresh pick.
    ckpopup = false;
    ckpopup2 = false;
    ckpopup3 = false;
    ckpopup4 = false;
    select = false;
    try {
      // Image for question cntrVal, e.g. s18/12.class2 for question 12; a failed open prints the
      // trace and leaves the previous image showing.
      assetManager = getAssets();
      is = assetManager.open("s18/" + cntrVal + ".class2");
      Bitmap bmp = BitmapFactory.decodeStream(is);
      img.setImageBitmap(bmp);
      is.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

    // The label is the question number over 40, e.g. "12/40".
    txtNoOfQue.setText(cntrVal + "/" + "40");

    // changeOptions plays this question's audio and sets which unselected option buttons are
    // visible for it.
    changeOptions(cntrVal);
  }

  /**
   * Plays the clip for question cntrVal from the APK assets, replacing the player from the
   * previous question.
   */
  public void playSound(int cntrVal) {
    // Releasing the old player before creating a new one keeps a single player alive; onDestroy
    // releases the last one.
    if (player != null) {
      player.release();
    }
    player = new MediaPlayer();
    AssetFileDescriptor assetFileDescriptor = null;
    try {
      player.stop();
      // For question 7 this opens a18/quiz_s_18_7.mp3.
      fileName = "a18/quiz_s_18_" + cntrVal + ".mp3";
      assetFileDescriptor = ctMain.getAssets().openFd(fileName);
    } catch (IOException e) {
      e.printStackTrace();
    }

    try {
      // openFd returns a region of the packaged APK, so the start offset and length are passed to
      // read only this clip rather than the whole file.
      player.setDataSource(assetFileDescriptor.getFileDescriptor(),
              assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
      // The player no longer needs the descriptor once setDataSource returns, so it is closed
      // right away.
      assetFileDescriptor.close();
    } catch (IllegalArgumentException e) {
    } catch (IllegalStateException e) {
    } catch (IOException e) {
    }
    try {
      // prepare() blocks until the clip is ready, so start() below can follow directly.
      player.prepare();
    } catch (IllegalStateException e) {
    } catch (IOException e) {
    }
    player.start();
  }

  /**
   * Shown when confirm is pressed with nothing selected. onPause() is called directly to cancel
   * the countdown while the dialog is up. OK calls onResume(), which restarts it from a full 60 s.
   * Closing the dialog with back or a tap outside calls onResume() as well.
   */
  public void notSelectedAnswerPopup() {
    onPause();
    final Dialog dialog = new Dialog(ctMain);
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialogInterface) {
        onResume();
      }
    });
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    dialog.setContentView(R.layout.select_answer_popup);
    dialog.setCancelable(true);
    TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
    // The message is set in code on the shared select_answer_popup layout, which selectAnserPop
    // also uses with its own text.
    txtMssgSelection.setText("لم تجب على السؤال، قم بإختيار إجابة");
    Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);

    buttonOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
        onResume();
      }
    });

    dialog.show();
    dialog.getWindow().setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  // This method is used to change the options based on the image currently loaded
  public void changeOptions(int count2) {
    // Each case sets the option count for its question: e.g. question 7 shows options 1 to 3 and
    // question 4 shows all four. All selected buttons are hidden so the new question starts with
    // no picks shown. A count outside 2 to 40 changes nothing and plays no audio.
    if (count2 == 2) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 3) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 4) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 5) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 6) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 7) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 8) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 9) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 10) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 11) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 12) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 13) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 14) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 15) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 16) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 17) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 18) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 19) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 20) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 21) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 22) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 23) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 24) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 25) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 26) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 27) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 28) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 29) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 30) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 31) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 32) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 33) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 34) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 35) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 36) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 37) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 38) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.VISIBLE);
      imgUnAns4.setVisibility(View.VISIBLE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 39) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
    } else if (count2 == 40) {
      player.stop();
      playSound(count2);
      imgUnAns1.setVisibility(View.VISIBLE);
      imgUnAns2.setVisibility(View.VISIBLE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      // The countdown is cancelled as the last question loads; the confirm handler, the rating
      // dialog's close icon, onResume and onRestart can start it again.
      countDownTimer.cancel();

    }
  }

  //This method is used to change unselected option to selected current option
  public void changeUnAnserToAnser() {

    // Each pick handler swaps the option to its selected button, which hides the unselected one so
    // the same option cannot be picked twice in a row, and logs the pick in both arrResult and
    // arr1.
    imgUnAns1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        imgAns1.setVisibility(View.VISIBLE);
        imgUnAns1.setVisibility(View.GONE);
        // strAns only holds the latest pick, or "" after a deselect; the lists, not strAns, carry
        // the answer forward.
        strAns = "1";
        ckpopup = true;
        select = true;
        // flag goes up by one per pick, giving the count that funClearAnserCondition compares
        // against the set ckpopup flags.
        flag++;
        // arrResult keeps picks from every question in the order made; picking 2 on one question
        // and 1 then 3 on the next, with no timeouts, gives ["2", "1", "3"].
        arrResult.add(strAns);
        Log.e("arrResult::", "" + arrResult.toString());
        arr1.add(strAns);
        Log.e("arr1::", "" + arr1.toString());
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
        Log.e("arrResult::", "" + arrResult.toString());
        arr1.add(strAns);
        Log.e("arr1::", "" + arr1.toString());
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
        Log.e("arrResult::", "" + arrResult.toString());
        arr1.add(strAns);
        Log.e("arr1::", "" + arr1.toString());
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
        Log.e("arrResult::", "" + arrResult.toString());
        arr1.add(strAns);
        Log.e("arr1::", "" + arr1.toString());
      }
    });
  }

  //This method is used to change selected option to unselected current option
  public void changeAserToUnAnser() {

    // The deselect handlers remove that option's entry from arr1 and its latest entry from
    // arrResult. With picks 1 then 3, deselecting 1 leaves ["3"] in arr1. flag drops by one and
    // select keeps its value.
    imgAns1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        imgAns1.setVisibility(View.GONE);
        imgUnAns1.setVisibility(View.VISIBLE);
        strAns = "";
        ckpopup = false;
        flag--;
        // The index check keeps a missing entry from throwing IndexOutOfBoundsException on
        // remove(-1).
        if (arrResult.lastIndexOf("1") >= 0) {
          // lastIndexOf finds the newest "1", which belongs to the current question because its
          // picks were appended after every earlier question's.
          arrResult.remove(arrResult.lastIndexOf("1"));
          Log.e("arrResult::", "" + arrResult.toString());
        }
        if (arr1.size() > 0) {
          // remove with a String argument removes by value, the first "1" in arr1, not by index;
          // arrResult above needs the int index from lastIndexOf instead.
          arr1.remove("1");
          Log.e("arr1*", "" + arr1.toString());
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
        if (arrResult.lastIndexOf("2") >= 0) {
          arrResult.remove(arrResult.lastIndexOf("2"));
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
      public void onClick(View v) {
        imgAns3.setVisibility(View.GONE);
        imgUnAns3.setVisibility(View.VISIBLE);
        strAns = "";
        ckpopup3 = false;
        flag--;
        if (arrResult.lastIndexOf("3") >= 0) {
          arrResult.remove(arrResult.lastIndexOf("3"));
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
      public void onClick(View v) {
        imgAns4.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.VISIBLE);
        strAns = "";
        ckpopup4 = false;
        flag--;
        if (arrResult.lastIndexOf("4") >= 0) {
          arrResult.remove(arrResult.lastIndexOf("4"));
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
   * Binds all views from activity_main and wires the buttons that behave the same in both modes:
   * back arrow, red clear button, close, rate, share and help.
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

    // Starting state is question 1's layout of two unselected options with nothing selected, since
    // changeOptions never handles question 1.
    imgAns1.setVisibility(View.GONE);
    imgAns2.setVisibility(View.GONE);
    imgAns3.setVisibility(View.GONE);
    imgAns4.setVisibility(View.GONE);
    imgUnAns1.setVisibility(View.VISIBLE);
    imgUnAns2.setVisibility(View.VISIBLE);
    imgUnAns3.setVisibility(View.GONE);
    imgUnAns4.setVisibility(View.GONE);

    LinBottomSec = (LinearLayout) findViewById(R.id.LinBottomSec);
    LinBottomSec1 = (LinearLayout) findViewById(R.id.LinBottomSec1);

    // The process of progress start from here//
    pbProcessing = (AnimateHorizontalProgressBar) findViewById(R.id.pbProcessing);

    imgBack = (ImageView) findViewById(R.id.imgBack);
    // Back arrow opens the series selection screen with CLEAR_TASK and NEW_TASK, which clears the
    // current task, this activity included, without opening results.
    imgBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent i = new Intent(ctMain, ActivitySelectionSeries.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
      }
    });

    // Red button clears the current picks through funClearAnserCondition.
    imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        funClearAnserCondition();
      }
    });

    backButton = (Button) findViewById(R.id.backButton);
    // finish() closes the screen without going through onBackPressed, so no results screen opens;
    // in quiz mode the system back key does open one.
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
      public void onClick(View view) {
        // The direct onPause() stops the countdown before the share chooser opens; coming back
        // runs onRestart and onResume, which start it again from 60 s.
        onPause();
        message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n com.example.drivingquiz";
        shareMain();
      }
    });

    imgQue.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Help icon: cancels the countdown and shows instructions; OK or cancelling restarts it
        // through onResume.
        onPause();
        selectAnserPop(ctMain, countDownTimer, player);
      }
    });
  }

  /**
   * Share text, set by the share button right before shareMain runs.
   */
  String message;

  /**
   * Sends message as plain text through the system chooser, so the user picks the target app.
   */
  public void shareMain() {
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_TEXT, "" + message);
    startActivity(Intent.createChooser(sendIntent, "شارك التطبيق على:"));
  }

  /**
   * Instruction dialog reusing select_answer_popup with a different text. OK and cancelling both
   * call onResume, which restarts the countdown from the full 60 s, so 20 s left becomes 60 s
   * again.
   */
  public void selectAnserPop(Context ctMain, final CountDownTimer countDownTimer, final MediaPlayer player) {
    final Dialog dialog = new Dialog(ctMain);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    dialog.setContentView(R.layout.select_answer_popup);
    dialog.setCancelable(true);
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialogInterface) {
        onResume();
      }
    });

    TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
    txtMssgSelection.setText("إختر الإجابة و" + "إضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");
    Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);

    buttonOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
        onResume();
      }
    });

    dialog.show();
    dialog.getWindow().setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  /**
   * Rating dialog. Its close icon restarts the countdown only in quiz mode (position 0), because
   * in review mode startTimer never ran and countDownTimer is null.
   */
  private void ratePopUp() {
    // onPause() cancels the countdown while the rating dialog is shown; the close icon, back or a
    // tap outside starts it again.
    onPause();
    final Dialog dialogRate = new Dialog(ctMain);
    dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    dialogRate.setContentView(R.layout.activity_rate_popup);
    dialogRate.setCancelable(true);
    dialogRate.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialogInterface) {
        onResume();
      }
    });

    ImageView deleteRate = (ImageView) dialogRate.findViewById(R.id.deleteRate);
    Button rateButton = (Button) dialogRate.findViewById(R.id.rateButton);

    deleteRate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // dismiss() does not fire the cancel listener, so the close icon has to start the timer
        // itself.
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
      public void onClick(View view) {
        // Opens this app's store page through an ACTION_VIEW intent with the market scheme; the
        // countdown stays stopped until the activity resumes.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName())));
        dialogRate.dismiss();
      }
    });

    dialogRate.show();
    dialogRate.getWindow().setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  /**
   * Clears the current picks when the red button is pressed. flag must equal the number of options
   * currently selected, or nothing changes. flag counts picks, and deselecting through an option
   * lowers it. One pick removes the last arr1 entry; two to four picks empty arr1.
   * arrResult keeps its entries. Every branch that acts resets flag to 0.
   */
  private void funClearAnserCondition() {
    // Single pick: removing the last entry of arr1 drops that pick, since arr1 then holds only it.
    // Example: pick 1, pick 3, deselect 1 leaves flag 1 and only ckpopup3 set, so the ckpopup3
    // branch removes "3".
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
      // Two picks: the branch matches the pair of set flags, e.g. options 2 and 4 match ckpopup2
      // && ckpopup4, and arr1 is emptied with both buttons restored.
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
    } else if (flag == 3) {
      // Three picks: the four branches cover each way of leaving one option out.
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
      } else if (ckpopup2 && ckpopup3 && ckpopup4) {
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
      } else if (ckpopup && ckpopup2 && ckpopup4) {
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
      } else if (ckpopup && ckpopup3 && ckpopup4) {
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
    } else if (flag == 4) {
      // All four picked: arr1 is emptied and all four options go back to unselected.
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

  /**
   * Key in question order, index 0 for question 1, in the text form setAnswerIntoArraylist writes
   * to arr2: sorted options, a single one padded with ", 0", e.g. question 10 is "[1, 2, 3]".
   * setCorrectAnser draws the same options by hand, so a change here has to be made there too.
   */
  public void correctAnswersOfQue() {
    // QUESTION 1st To 40th: Correct Answers of all Questions
    dataResultAnswer.add("[1, 0]");
    dataResultAnswer.add("[1, 0]");
    dataResultAnswer.add("[2, 0]");
    dataResultAnswer.add("[1, 4]");
    dataResultAnswer.add("[2, 4]");

    dataResultAnswer.add("[2, 3]");
    dataResultAnswer.add("[3, 0]"); // 7
    dataResultAnswer.add("[2, 3]");
    dataResultAnswer.add("[2, 0]");
    dataResultAnswer.add("[1, 2, 3]"); // 10

    dataResultAnswer.add("[1, 0]");
    dataResultAnswer.add("[1, 3]");
    dataResultAnswer.add("[2, 4]");
    dataResultAnswer.add("[1, 0]");
    dataResultAnswer.add("[1, 0]"); //15

    dataResultAnswer.add("[1, 0]");
    dataResultAnswer.add("[2, 0]");
    dataResultAnswer.add("[1, 0]");
    dataResultAnswer.add("[2, 0]");
    dataResultAnswer.add("[2, 0]"); //20

    dataResultAnswer.add("[2, 4]");
    dataResultAnswer.add("[1, 2]");
    dataResultAnswer.add("[2, 0]");
    dataResultAnswer.add("[2, 0]");
    dataResultAnswer.add("[1, 0]"); //25

    dataResultAnswer.add("[2, 0]");
    dataResultAnswer.add("[1, 0]");
    dataResultAnswer.add("[2, 0]");
    dataResultAnswer.add("[2, 0]");
    dataResultAnswer.add("[2, 0]"); //30

    dataResultAnswer.add("[1, 3]");
    dataResultAnswer.add("[1, 3]");
    dataResultAnswer.add("[1, 3]");
    dataResultAnswer.add("[1, 3]");
    dataResultAnswer.add("[1, 3]"); //35

    dataResultAnswer.add("[1, 0]");
    dataResultAnswer.add("[1, 0]");
    dataResultAnswer.add("[2, 4]");
    dataResultAnswer.add("[2, 0]");
    dataResultAnswer.add("[2, 0]"); //40
  }

  /**
   * Review drawing for one question: loads its image and label, hides every unselected option
   * button and shows the selected buttons for exactly the options in that question's
   * dataResultAnswer entry, then locks them. Example: 4 shows options 1 and 4, matching "[1, 4]".
   * A number outside 1 to 40 sets only the image and label.
   */
  private void setCorrectAnser(int countAnimals) {
    assetManager = getAssets();
    try {
      is = assetManager.open("s18/" + countAnimals + ".class2");
      Bitmap bmp = BitmapFactory.decodeStream(is);
      img.setImageBitmap(bmp);
      is.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

    // The label reads e.g. "4/40"; no audio plays in review mode.
    txtNoOfQue.setText(countAnimals + "/" + "40");

    // Every branch hides all four unselected buttons first, so only the key's options remain on
    // screen.
    if (countAnimals == 1) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 2) {

      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 3) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 4) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.VISIBLE);
      optionDisable();
    } else if (countAnimals == 5) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.VISIBLE);
      optionDisable();
    } else if (countAnimals == 6) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.VISIBLE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 7) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.VISIBLE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 8) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.VISIBLE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 9) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 10) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.VISIBLE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 11) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 12) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.VISIBLE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 13) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.VISIBLE);
      optionDisable();
    } else if (countAnimals == 14) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 15) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 16) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 17) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 18) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 19) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 20) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 21) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.VISIBLE);
      optionDisable();
    } else if (countAnimals == 22) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 23) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 24) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 25) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 26) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 27) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 28) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 29) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 30) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 31) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.VISIBLE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 32) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.VISIBLE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 33) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.VISIBLE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 34) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.VISIBLE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 35) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.VISIBLE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 36) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 37) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.VISIBLE);
      imgAns2.setVisibility(View.GONE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 38) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.VISIBLE);
      optionDisable();
    } else if (countAnimals == 39) {
      imgUnAns1.setVisibility(View.GONE);
      imgUnAns2.setVisibility(View.GONE);
      imgUnAns3.setVisibility(View.GONE);
      imgUnAns4.setVisibility(View.GONE);

      imgAns1.setVisibility(View.GONE);
      imgAns2.setVisibility(View.VISIBLE);
      imgAns3.setVisibility(View.GONE);
      imgAns4.setVisibility(View.GONE);
      optionDisable();
    } else if (countAnimals == 40) {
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
   * Turns all eight option buttons off and swaps the bottom bars, hiding LinBottomSec and showing
   * LinBottomSec1; only setCorrectAnser calls it, so only review mode.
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
   * Called both by the system and directly by the dialogs. cancel() clears any pending ticks
   * before start(), so only one countdown runs, and it starts over at 60 s rather than continuing
   * with the time left.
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
   * onResume runs right after onRestart, cancels this run and starts again, so returning to the
   * screen ends with one fresh 60 s countdown.
   */
  @Override
  protected void onRestart() {
    super.onRestart();
    if (countDownTimer != null) {
      countDownTimer.start();
    }
  }

  /**
   * Cancelling here too keeps a hidden screen from timing out and advancing the quiz in the
   * background.
   */
  @Override
  protected void onStop() {
    super.onStop();
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }
  /**
   * Cancels without saving the time left, so the next onResume gives the question a full minute
   * again. The share, help, rating and no-answer dialogs call this directly.
   */
  @Override
  protected void onPause() {
    super.onPause();
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }

  }

  /**
   * Stops and frees the last question's player; earlier players were released by playSound as each
   * new one was created.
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
    // super.onBackPressed() finishes this activity, then the results screen gets the answer key,
    // arrResult, arr2 and the level name. Any back press, even mid-quiz, opens results with the
    // lists as they stand. In review mode the results screen is still underneath, so none opens.
    super.onBackPressed();
    if (position > 0) {
      return;
    }
    Intent i = new Intent(ctMain, ActivityResult.class);
    i.putExtra("dataResultAnswer", dataResultAnswer);
    i.putExtra("arrResult", arrResult);
    i.putExtra("arr2", arr2);
    i.putExtra("level",strLevel);
    startActivity(i);
  }
}
