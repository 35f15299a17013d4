/*
 * Runs a 40-question picture quiz: each question shows an image and plays audio from the app
 * assets, offers two to four option buttons that can be picked and un-picked, and runs a 60-second
 * countdown. Picks are kept in three lists: arr1 holds the current question's picks, arrResult
 * logs every pick over the whole quiz, and arr2 gets one sorted entry per question as the screen
 * moves on. The green confirm button and the countdown running out both move on through imgChange;
 * after question 40 the confirm button records the last entry and onBackPressed hands the key, the
 * log and the entries to the result screen. A positive "pos" extra instead opens review mode,
 * which shows that question with its keyed options picked and all option buttons disabled, and
 * does not start the countdown on entry. Lifecycle callbacks and dialogs stop and restart the
 * countdown, and each restart gives the full 60 seconds.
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
 * Every listener and timer callback below reads and writes the same instance fields, so the order
 * in which they change counter, arr1, arr2, the option flags and select matters more than any
 * single method.
 */
public class LevelEleventh extends BaseActivity {
	/**
	 * Banner view built at run time by bannerAdMob and placed in the layAddBottom layout.
	 */
	private AdView mAdView;
	/**
	 * True once any option has been tapped on the current question; un-picking or the red clear
	 * button leaves it true, and only imgChange resets it to false.
	 */
	boolean select;
	/**
	 * Each option has two buttons in the same place: imgUnAnsN is its unpicked look and imgAnsN
	 * its picked look, and picking or un-picking swaps which one is visible.
	 */
	Button  btnValider, imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4, imgAns2,
			imgAns3, imgAns1, imgAns4, backButton;
	/**
	 * Share text, set by the share icon's listener just before shareMain reads it.
	 */
	String message;
	ImageSwitcher imageSwitcher;
	TextView txtHead, txtNoOfQue;
	/**
	 * The one MediaPlayer in use; playSound releases it and makes a new one for each question, and
	 * onDestroy releases the last one.
	 */
	MediaPlayer player;
	ImageView img,  imgBack, imgShare, imgUnselectAnser,
			imgSelectAnser, imgRating, imgQue;
	/**
	 * This activity, kept as the Context for dialogs, intents and asset access.
	 */
	Context ctMain;
	AssetManager assetManager;
	/**
	 * Stream field reused by every image load; each load closes it after decoding.
	 */
	InputStream is;
	/**
	 * Shows the seconds left on the current question, from 60 down to 0.
	 */
	AnimateHorizontalProgressBar pbProcessing;
	LinearLayout LinBottomSec, LinBottomSec1;

	/**
	 * Null until startTimer first runs, which in review mode does not happen on entry; every use
	 * in the lifecycle methods is guarded for that.
	 */
	CountDownTimer countDownTimer;

	// 60 seconds in milliseconds
	private long timeCountInMilliSeconds = 1 * 60000;
	/**
	 * Question number from the "pos" extra; 0 (the default) runs the live quiz, and any positive
	 * value opens review mode for that question.
	 */
	int position;
	String fileName;
	String strImageAll;
	/**
	 * Level title from the "level" extra, shown in the header and passed on to the result screen.
	 */
	String strLevel;
	String strAns;
	/**
	 * 1-based number of the question on screen; it also picks the image, audio and option layout
	 * for that question.
	 */
	int counter = 1;
	/**
	 * Set to 60 by a timeout so the next setAnswerIntoArraylist records "[0, 0]" whatever was
	 * picked, then reset to 0 there.
	 */
	int Val = 0;
	/**
	 * One text entry per question left, in question order, e.g. "[1, 3]"; a full run ends with 40
	 * entries.
	 */
	ArrayList<String> arr2 = new ArrayList<>();
	/**
	 * Picks on the current question only, as "1" to "4"; cleared by imgChange after its entry is
	 * written to arr2.
	 */
	ArrayList<String> arr1 = new ArrayList<>();
	/**
	 * Answer key, one entry per question in arr2's text form. The 40 given here is only the
	 * starting capacity, not a limit.
	 */
	ArrayList<String> dataResultAnswer = new ArrayList<>(40);
	/**
	 * One entry per question reached, starting with "1"; its size, not counter, decides when the
	 * quiz ends (size 40 means question 40 is on screen).
	 */
	ArrayList<String> arrCount = new ArrayList<>(39);
	/**
	 * Flat log of every pick across the whole quiz, in tap order, with "0" added for a question
	 * left without any tap.
	 */
	ArrayList<String> arrResult = new ArrayList<>();

	/**
	 * Which of options 1 to 4 is currently picked on this question; the confirm button needs at
	 * least one of them set.
	 */
	boolean ckpopup, ckpopup2, ckpopup3, ckpopup4;
	/**
	 * Options picked on the current question; see funClearAnserCondition.
	 */
	int flag = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ctMain = this;

		getSupportActionBar().hide();

		// Fills the answer key first, so it is ready whichever mode onCreate takes below.
		correctAnswersOfQue();

		assetManager = getAssets();

		if (arrCount.size() > 0 && arrResult.size() > 0) {
			arrCount.clear();
			arrResult.clear();
		}

		// Initialize ID
		initId();

		strImageAll = this.getIntent().getStringExtra("strImageAll");
		strLevel = this.getIntent().getStringExtra("level");

		// Registers question 1, so arrCount's size equals the number of questions reached from the
		// start.
		arrCount.add(String.valueOf(counter));
		Log.e("arrCount::", "" + arrCount.toString());

		txtHead.setText(strLevel);
		// A positive value sends onCreate to review mode; 0 runs the live quiz.
		position = this.getIntent().getIntExtra("pos", 0);
		if (position > 0) {
			Log.e("c:-", "" + position);
			if (countDownTimer != null && player != null) {
				countDownTimer.cancel();
				player.stop();
			}
			// Review mode: shows the keyed answer for that question and disables every option; no
			// pick listeners are attached in this branch.
			setCorrectAnser(position);
		} else {
			// Needs pbProcessing, which initId has already bound; the countdown starts before the
			// first question's audio.
			startTimer();
			// Attaches the pick listeners and then the un-pick listeners for all four options.
			changeUnAnserToAnser();
			changeAserToUnAnser();

			// Plays question 1's audio; question 1's two-option layout was set in initId.
			playSound(counter);

			try {
				is = assetManager.open("s11/quiz_11_" + counter + ".class2");
				// The asset is decoded straight to a Bitmap; if decoding fails decodeStream
				// returns null and the image view is left empty.
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				img.setImageBitmap(bitmap);
				is.close();

			} catch (IOException e) {
				e.printStackTrace();
			}

			if (counter <= 40) {
				txtNoOfQue.setText(counter + "/40");
			} else if (counter > 40) {
				counter--;
				txtNoOfQue.setText(counter + "/40");
			}
		}

		// Green confirm button: restarts the countdown, then either moves to the next question,
		// finishes the quiz, or asks the user to pick.
		imgSelectAnser.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// startTimer builds a new CountDownTimer in the same field, so the old one is
				// canceled first; otherwise it would still fire onFinish and skip a question.
				countDownTimer.cancel();
				startTimer();
				if (arrCount.size() == 50 || arrCount.size() == 60)

					if (!LayerRev.showInterstitialAd(LevelEleventh.this)) {
						LayerRev.loadInterstitialAd(LevelEleventh.this);
					}

				// At least one option must be picked at this moment; picks that were later
				// un-picked or cleared do not count.
				if ((ckpopup || ckpopup2 || ckpopup3 || ckpopup4)) {

					// Size 39 or less means question 1 to 39 is on screen: e.g. on question 39
					// arrCount has 39 entries, so this advances to question 40.
					if (arrCount.size() <= 39) {

						// When no pick has been logged since the last question change, a "0" is
						// added to arrResult for the question being left.
						if (!select) {
							++counter;

							arrCount.add(String.valueOf(counter));
							Log.e("arrCount::", "" + arrCount.toString());

							arrResult.add(String.valueOf(0));
							Log.e("arrResult::", "" + arrResult.toString());

							// imgChange writes the finished question to arr2 before loading
							// question counter.
							imgChange(counter);

						}

						else {

							counter++;

							arrCount.add(String.valueOf(counter));
							Log.e("arrCount::", "" + arrCount.toString());
							Log.e("arrResult::", "" + arrResult.toString());

							imgChange(counter);

						}

					}

					else if (arrCount.size() == 40) {

						// Question 40 never reaches imgChange, so its entry is written here,
						// giving arr2 its 40th entry.
						setAnswerIntoArraylist();
						// Opens the result screen through onBackPressed, which also finishes this
						// activity.
						onBackPressed();

					}
				}
				else if (!(ckpopup || ckpopup2 || ckpopup3 || ckpopup4)) {
					// Nothing is picked: shows a dialog and leaves counter and the lists
					// unchanged.
					notSelectedAnswerPopup();
				}

			}
		});
		// Shows an interstitial on opening when LayerRev reports one shown; otherwise asks
		// LayerRev to load one.
		if (!LayerRev.showInterstitialAd(LevelEleventh.this)) {
			LayerRev.loadInterstitialAd(getApplicationContext());
		}

	}

	/**
	 * Turns the picks in arr1 for the question being left into one entry of arr2, in the same "[a,
	 * b]" text form used by dataResultAnswer. Picks are sorted ascending, so tapping 3 then 1 gives
	 * "[1, 3]", and a single pick of 2 gives "[2, 0]". Runs once per question, before arr1 is
	 * cleared.
	 */
	public void setAnswerIntoArraylist() {
		// Resets the pick count for the next question together with writing this one.
		flag = 0;
		// Picks are strings, but "1" to "4" are single digits, so string order equals number
		// order.
		Collections.sort(arr1);
		// A timeout is checked first, so it wins over any picks still in arr1.
		if (Val == 60) {

			arr2.add("[0, 0]");
			Log.e("arr2*:-", "" + arr2.toString());

			Val = 0;
		} else if (arr1.size() == 0) {
			arr2.add("[0, 0]");
			Log.e("arr2*:-", "" + arr2.toString());

		} else if (arr1.size() == 1) {

			String s = "[" + arr1.get(0) + ", 0]";
			arr2.add(s);
			Log.e("arr2*", "" + arr2.toString());

		} else if (arr1.size() == 2) {

			String s = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
			arr2.add(s);
			Log.e("arr2*", "" + arr2.toString());

		} else if (arr1.size() == 3) {

			// Three picks keep all three numbers, e.g. picks 3, 1, 2 give "[1, 2, 3]"; four give
			// "[1, 2, 3, 4]".
			String s = "[" + arr1.get(0) + ", " + arr1.get(1) + ", "
					+ arr1.get(2) + "]";
			arr2.add(s);
			Log.e("arr2*", "" + arr2.toString());
		} else if (arr1.size() == 4) {

			String s = "[" + arr1.get(0) + ", " + arr1.get(1) + ", "
					+ arr1.get(2) + ", " + arr1.get(3) + "]";
			arr2.add(s);
			Log.e("arr2*", "" + arr2.toString());
		}
	}

	/**
	 * Builds a banner at run time: the unit id comes from a string resource and the size from
	 * Utility.getAdSize for this activity.
	 */
	public void bannerAdMob() {
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getString(R.string.banner_home_footer));

		AdSize adSize = Utility.getAdSize(LevelEleventh.this);
		// The unit id and size are both set before loadAd, which the ads library requires.
		mAdView.setAdSize(adSize);

		LinearLayout layAdd = (LinearLayout) this.findViewById(R.id.layAddBottom);
		layAdd.addView(mAdView);

		AdRequest adRequest = new AdRequest.Builder()
				.build();
		// A fresh request with no extra targeting.
		mAdView.loadAd(adRequest);

		// The listener's callbacks do nothing beyond the default, so ad events have no effect on
		// the quiz.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
			}

			@Override
			public void onAdClosed() {
			}
		});
	}

	/**
	 * Starts a new 60-second countdown that ticks once a second and moves to the next question
	 * through setProgressBarValues when it ends.
	 */
	public void startTimer() {
		timeCountInMilliSeconds = 1 * 60000;
		// setting up progress bar
		pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
		pbProcessing.setProgress(((int) timeCountInMilliSeconds / 1000));

		countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				// Remaining time in whole seconds, rounded down: 42,700 ms shows as 42.
				int seconds = (int) (millisUntilFinished / 1000);
				pbProcessing.setProgress(seconds);
			}

			@Override
			public void onFinish() {
				// Runs only when a full 60 seconds pass without a confirm, pause or dialog
				// restarting the timer.
				setProgressBarValues();
			}
		};
		countDownTimer.start();
	}

	/**
	 * Handles a timeout: refills the bar, restarts the same timer, and on questions 1 to 39 moves
	 * to the next question with that question marked as timed out.
	 */
	private void setProgressBarValues() {
		timeCountInMilliSeconds = 1 * 60000;
		// setting up progress bar
		pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
		pbProcessing.setProgress(((int) timeCountInMilliSeconds / 1000));
		if (arrCount.size() <= 39) {
			// Val becomes 60 here, and the setAnswerIntoArraylist call inside imgChange below
			// reads it, so this must stay before imgChange.
			Val = ((int) timeCountInMilliSeconds / 1000);
		}
		// Restarts the existing timer object for another full 60 seconds; on question 40 it
		// restarts without advancing.
		countDownTimer.start();
		if (arrCount.size() <= 39) {

			// With no tap logged on the question, a "0" keeps arrResult showing that the question
			// went unanswered.
			if (!(select)) {

				arrResult.add(String.valueOf(0));

				++counter;

				arrCount.add(String.valueOf(counter));
				Log.e("arrCount::", "" + arrCount.toString());
				Log.e("arrResult::", "" + arrResult.toString());

				// The question is recorded as "[0, 0]" through Val even if options were picked,
				// e.g. picks 1 and 3 on a timeout still give "[0, 0]" in arr2.
				imgChange(counter);
			}

			else {

				++counter;

				arrCount.add(String.valueOf(counter));
				Log.e("arrCount::", "" + arrCount.toString());
				Log.e("arrResult::", "" + arrResult.toString());

				imgChange(counter);

			}

		}

	}

	/**
	 * Closes the current question and shows question counter; both the confirm button and the
	 * timeout reach the next question only through here.
	 */
	public void imgChange(int counter) {
		// Must run before arr1 is cleared, or the picks of the question being left would be lost.
		setAnswerIntoArraylist();
		arr1.clear();

		ckpopup = false;
		ckpopup2 = false;
		ckpopup3 = false;
		ckpopup4 = false;
		// Resets all per-question pick state so the confirm button again requires a fresh pick.
		select = false;

		assetManager = getAssets();

		try {
			is = assetManager.open("s11/quiz_11_" + counter + ".class2");
			// Path example: question 7 reads "s11/quiz_11_7.class2"; the stream is closed once the
			// Bitmap is decoded.
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			img.setImageBitmap(bitmap);

		} catch (IOException e) {
			e.printStackTrace();
		}

		txtNoOfQue.setText(counter + "/40");
		// Sets which options show for this question and plays its audio.
		changeOptions(counter);

	}

	/**
	 * Plays question counter's audio from the "a11" asset folder, replacing any player from the
	 * previous question.
	 */
	public void playSound(final int counter) {

		// Frees the previous question's player before the field is overwritten.
		if (player != null) {
			player.release();
		}
		player = new MediaPlayer();
		AssetFileDescriptor descriptor = null;
		try {
			player.stop();

			// Path example: question 3 reads "a11/quiz_s_11_3.mp3".
			fileName = "a11/quiz_s_11_" + counter + ".mp3";
			descriptor = ctMain.getAssets().openFd(fileName);
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			// openFd gives a descriptor into the app package file, so the start offset and length
			// are needed to play just this asset.
			player.setDataSource(descriptor.getFileDescriptor(),
					descriptor.getStartOffset(), descriptor.getLength());
			descriptor.close();
		} catch (IllegalArgumentException | IllegalStateException | IOException e) {

		}
		try {
			// prepare is synchronous, so start below runs on a ready player when preparing
			// succeeds.
			player.prepare();
		} catch (IllegalStateException | IOException e) {

		}
		player.start();

	}

	/**
	 * Tells the user no option is picked. The timer is held while the dialog is open; OK, back or
	 * an outside tap restarts it.
	 */
	public void notSelectedAnswerPopup() {

		// Calling onPause stops the countdown through the override below while the dialog is up.
		onPause();
		final Dialog dialog = new Dialog(ctMain);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A fully transparent window background, so only the layout's own drawing shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.select_answer_popup);
		dialog.setCancelable(true);
		// Runs on back press or outside tap, which cancel the dialog; dismiss from the OK button
		// does not fire it.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				onResume();
			}
		});

		TextView txtMssgPopup = (TextView) dialog
				.findViewById(R.id.txtMssgSelection);
		txtMssgPopup.setText("لم تجب على السؤال، قم بإختيار إجابة");

		Button OkButton = (Button) dialog.findViewById(R.id.buttonOk);
		OkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// dismiss does not trigger the cancel listener, so the countdown restart is called
				// here too; it restarts from the full 60 seconds.
				onResume();
			}
		});

		dialog.show();
		// The full-width size is applied after show, once the dialog window holds its content.
		dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Sets the option layout for questions 2 to 40 and plays their audio. Questions 4, 5, 9, 13,
	 * 15, 17, 19, 20, 23, 27, 28, 29, 30, 35, 38 and 39 show options 1 and 2; 6, 10, 11, 32 and 34
	 * show 1 to 3; the rest show all four. Every branch hides all picked buttons so no pick
	 * carries over from the last question.
	 */
	public void changeOptions(int counter) {

		if (counter == 2) {
			// Stops the current sound before playSound releases this player and makes a new one.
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

		} else if (counter == 3) {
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
			imgUnAns3.setVisibility(View.VISIBLE);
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
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

		} else if (counter == 8) {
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
			imgUnAns3.setVisibility(View.VISIBLE);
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
			imgUnAns3.setVisibility(View.VISIBLE);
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
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);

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
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);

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
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);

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
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);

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
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

		} else if (counter == 22) {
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
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

		} else if (counter == 25) {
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

		} else if (counter == 26) {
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
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

		} else if (counter == 32) {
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

		} else if (counter == 33) {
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

		} else if (counter == 34) {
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
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

		} else if (counter == 37) {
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
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

		} else if (counter == 40) {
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

			// The countdown is stopped on the last question; the confirm button's startTimer or an
			// onResume can start it again.
			countDownTimer.cancel();

		}

	}

	/**
	 * Attaches the pick listeners for options 1 to 4; each tap shows the picked button, sets that
	 * option's flag and select, and adds the option to both the per-question and the whole-quiz
	 * lists.
	 */
	public void changeUnAnserToAnser() {

		// UnAns1
		imgUnAns1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				imgAns1.setVisibility(View.VISIBLE);
				imgUnAns1.setVisibility(View.GONE);

				// strAns holds the last tapped option's number and is only used to fill the lists
				// below.
				strAns = "1";
				ckpopup = true;
				select = true;
				// Counts the options currently picked on this question; un-picking lowers it.
				++flag;

				// arrResult spans the whole quiz, e.g. pick 1 on question 1, then 2 and 3 on
				// question 2, gives ["1", "2", "3"].
				arrResult.add(strAns);
				Log.e("arrResult::", "" + arrResult.toString());
				// arr1 holds this question's picks until imgChange writes them to arr2 and clears
				// it.
				arr1.add(strAns);
				Log.e("arr1::", "" + arr1.toString());
			}
		});
		// UnAns2
		imgUnAns2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				imgAns2.setVisibility(View.VISIBLE);
				imgUnAns2.setVisibility(View.GONE);

				strAns = "2";
				ckpopup2 = true;
				++flag;
				select = true;

				arrResult.add(strAns);
				Log.e("arrResult::", "" + arrResult.toString());
				arr1.add(strAns);
				Log.e("arr1::", "" + arr1.toString());
			}
		});
		// UnAns3
		imgUnAns3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				imgAns3.setVisibility(View.VISIBLE);
				imgUnAns3.setVisibility(View.GONE);

				strAns = "3";
				ckpopup3 = true;
				++flag;
				select = true;
				arrResult.add(strAns);
				Log.e("arrResult::", "" + arrResult.toString());
				arr1.add(strAns);
				Log.e("arr1::", "" + arr1.toString());

			}
		});
		// UnAns4
		imgUnAns4.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				imgAns4.setVisibility(View.VISIBLE);
				imgUnAns4.setVisibility(View.GONE);

				strAns = "4";
				ckpopup4 = true;
				select = true;

				++flag;

				arrResult.add(strAns);
				Log.e("arrResult::", "" + arrResult.toString());
				arr1.add(strAns);
				Log.e("arr1::", "" + arr1.toString());

			}
		});

	}

	/**
	 * Sets the tap handlers that un-pick an option: each restores the unpicked button and drops
	 * that option's newest entry from both lists. flag drops by one and select stays true.
	 */
	public void changeAserToUnAnser() {
		// Ans1
		imgAns1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				imgAns1.setVisibility(View.GONE);
				imgUnAns1.setVisibility(View.VISIBLE);

				strAns = "";

				ckpopup = false;
				--flag;

				// Removes the newest entry this option added to arrResult, and its entry in arr1.
				if (arrResult.lastIndexOf("1") >= 0) {
					// Passing the int index chooses List.remove(int); remove("1") would drop the
					// oldest "1", which could belong to an earlier question.
					arrResult.remove(arrResult.lastIndexOf("1"));
					Log.e("arrResult::", "" + arrResult.toString());
				}

				if (arr1.contains("1")) {
					// remove with a String removes the first equal entry from this question's
					// picks.
					arr1.remove("1");
					Log.e("arr1*", "" + arr1.toString());
				}
			}
		});
		// Ans2
		imgAns2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				imgAns2.setVisibility(View.GONE);
				imgUnAns2.setVisibility(View.VISIBLE);

				strAns = "";
				ckpopup2 = false;
				--flag;

				if (arrResult.lastIndexOf("2") >= 0) {
					arrResult.remove(arrResult.lastIndexOf("2"));
					Log.e("arrResult::", "" + arrResult.toString());
				}
				if (arr1.contains("2")) {
					arr1.remove("2");
					Log.e("arr1*", "" + arr1.toString());
				}
			}
		});
		// Ans3
		imgAns3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				imgAns3.setVisibility(View.GONE);
				imgUnAns3.setVisibility(View.VISIBLE);

				strAns = "";
				ckpopup3 = false;
				--flag;
				if (arrResult.lastIndexOf("3") >= 0) {
					arrResult.remove(arrResult.lastIndexOf("3"));

					Log.e("arrResult::", "" + arrResult.toString());
				}

				if (arr1.contains("3")) {
					arr1.remove("3");
					Log.e("arr1*", "" + arr1.toString());
				}
			}
		});
		// Ans4
		imgAns4.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				imgAns4.setVisibility(View.GONE);
				imgUnAns4.setVisibility(View.VISIBLE);

				strAns = "";
				ckpopup4 = false;
				--flag;

				if (arrResult.lastIndexOf("4") >= 0) {
					arrResult.remove(arrResult.lastIndexOf("4"));

					Log.e("arrResult::", "" + arrResult.toString());
				}
				if (arr1.contains("4")) {
					arr1.remove("4");
					Log.e("arr1*", "" + arr1.toString());
				}
			}
		});

	}

	/**
	 * Binds every view and attaches the listeners for navigation, rating, sharing, help and the
	 * red clear button; onCreate calls it before any view is used.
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

		// The starting layout is question 1's: only options 1 and 2, none picked.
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
		pbProcessing = (AnimateHorizontalProgressBar) findViewById(R.id.pbProcessing);
		imgBack = (ImageView) findViewById(R.id.imgBack);
		imgBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Go to ActivitySelectionSeries in a fresh task
				Intent obj = new Intent(ctMain, ActivitySelectionSeries.class);
				// With both flags the existing task is cleared, so this quiz is finished without
				// reaching the result screen.
				obj.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(obj);
			}
		});
		imgUnselectAnser.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The red button clears the current picks; see funClearAnserCondition.
				funClearAnserCondition();

			}
		});


		backButton = (Button) findViewById(R.id.backButton);
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// finish does not run onBackPressed, so this button leaves without opening the
				// result screen.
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

				// onPause here stops the countdown; returning from the share chooser runs
				// onResume, which restarts it.
				onPause();
				// Fixed share text that shareMain sends as is.
				message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n" +
						" com.example.permis_de_conduire.darija";

				shareMain();

			}
		});

		imgQue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {


				onPause();
				// Opens the help dialog with the countdown stopped by the onPause call above.
				selectAnserPop(ctMain, countDownTimer, player);

			}
		});


	}

	/**
	 * Sends message as plain text through the system share chooser; message must be set first,
	 * since "" + null gives the text "null".
	 */
	public void shareMain() {

		// create the send intent
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

		// set the type
		shareIntent.setType("text/plain");

		// build the body of the message to be shared
		String shareMessage = "" + message;

		// add the message
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);

		// start the chooser for sharing
		startActivity(Intent.createChooser(shareIntent,"شارك التطبيق على:"));
	}

	/**
	 * Instruction dialog for picking and confirming answers. The timer is held by the caller and
	 * restarted on OK, back or an outside tap.
	 */
	public void selectAnserPop(Context ctx, final CountDownTimer cdtPrecont,
							   final MediaPlayer mp) {
		final Dialog dialog = new Dialog(ctx);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.select_answer_popup);
		dialog.setCancelable(true);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				// Back or an outside tap restarts the countdown from the full 60 seconds.
				onResume();
			}
		});

		TextView txtMssgPopup = (TextView) dialog
				.findViewById(R.id.txtMssgSelection);
		txtMssgPopup
				.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");

		Button OkButton = (Button) dialog.findViewById(R.id.buttonOk);
		OkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// dismiss does not fire the cancel listener, so the restart is called here as
				// well.
				dialog.dismiss();
				onResume();
			}
		});

		dialog.show();
		dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Rating dialog; the countdown is stopped while it shows.
	 */
	private void ratePopUp() {
		onPause();

		final Dialog dialogRate = new Dialog(ctMain);
		dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialogRate.setContentView(R.layout.activity_rate_popup);
		dialogRate.setCancelable(true);
		// Back or an outside tap restarts the countdown through onResume.
		dialogRate.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				onResume();
			}
		});

		ImageView deleteRate = (ImageView) dialogRate
				.findViewById(R.id.deleteRate);
		Button rateButton = (Button) dialogRate.findViewById(R.id.rateButton);

		deleteRate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Only the live quiz has a running timer to restart; in review mode the close icon
				// just dismisses.
				if (position == 0) {
					dialogRate.dismiss();
					// start begins a fresh 60-second count, not the time that was left when the
					// dialog opened.
					countDownTimer.start();
				} else {
					dialogRate.dismiss();
				}
			}
		});

		rateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Opens the store page for this app's own package through a market URI.
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + getPackageName())));
				// The countdown is not restarted here; leaving for the store and returning runs
				// onResume, which restarts it.
				dialogRate.dismiss();

			}
		});

		dialogRate.show();
		dialogRate.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Red button: clears the picks of the current question from arr1 and the screen. It uses flag,
	 * the number of options picked on this question, to choose the branch, and acts only when
	 * the set option flags match that count. arrResult is not touched here.
	 */
	private void funClearAnserCondition() {
		// flag counts the picks on this question, so flag 1 means exactly one option is picked and
		// arr1 holds just that one entry.
		if (flag == 1) {

			if (ckpopup) {
				if (arr1.size() > 0) {
					// Removes that single entry; with one pick it is the last item.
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

			// All six pairs of options have a branch, so any two picked options are cleared.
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

			// All four three-option combinations have a branch.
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

			// Four picks: everything is cleared and all four options show unpicked again.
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
	 * Answer key in question order: entry i is for question i + 1, e.g. question 2 takes options 2
	 * and 3. setCorrectAnser shows the same options for each question, so a change here must be
	 * mirrored there.
	 */
	public void correctAnswersOfQue() {

		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[2, 3]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[2, 3]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[3, 0]");
		dataResultAnswer.add("[3, 0]");
		dataResultAnswer.add("[2, 3]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 4]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 3]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[2, 4]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 4]");
		dataResultAnswer.add("[1, 2]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 4]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 3]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[2, 3]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 3]");
	}

	/**
	 * Review mode: loads question counter's image and shows its keyed options as picked, e.g.
	 * question 14 shows options 1 and 4 matching "[1, 4]". A number outside 1 to 40 changes only
	 * the image and the counter text.
	 */
	private void setCorrectAnser(int counter) {
		assetManager = getAssets();

		try {
			is = assetManager.open("s11/quiz_11_" + counter + ".class2");
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			img.setImageBitmap(bitmap);
			is.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		txtNoOfQue.setText(counter + "/40");
	// Each branch hides all four unpicked buttons first, so only the keyed options remain visible.
	if (counter == 1) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			// Locks the screen so the shown answer cannot be changed.
			optionDisable();

		} else if (counter == 2) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 3) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 4) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 5) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 6) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 7) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 8) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 9) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 10) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 11) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 12) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 13) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 14) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.VISIBLE);
			optionDisable();

		} else if (counter == 15) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 16) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 17) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 18) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.VISIBLE);
			optionDisable();

		} else if (counter == 19) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 20) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 21) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.VISIBLE);
			optionDisable();

		} else if (counter == 22) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 23) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 24) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.VISIBLE);
			optionDisable();

		} else if (counter == 25) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 26) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 27) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 28) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 29) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 30) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 31) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 32) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 33) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 34) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 35) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 36) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 37) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 38) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 39) {
			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);

			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (counter == 40) {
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
	}

	/**
	 * Disables all eight option buttons, so in review mode no tap reaches a listener.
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
		// Swaps the bottom layouts, hiding LinBottomSec and showing LinBottomSec1 in its place.
		LinBottomSec.setVisibility(View.GONE);
		LinBottomSec1.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The timer is null in review mode, so the guard keeps onResume from failing there.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			// Cancel then start restarts the count from 60 seconds every time the screen comes
			// back.
			countDownTimer.start();
		}

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// onResume runs right after this and cancels and restarts the timer again.
		if (countDownTimer != null)
			countDownTimer.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops the countdown while the screen is not visible, so no question is skipped in the
		// background.
		if (countDownTimer != null)
			countDownTimer.cancel();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Also reached by the direct onPause calls before dialogs and sharing.
		if (countDownTimer != null)
			countDownTimer.cancel();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops any sound still playing and frees the player when the screen is destroyed.
		if (player != null) {
			player.stop();
			player.release();
		}
	}

	/**
	 * Finishes this quiz and opens the result screen with the answer key, the flat pick log, the
	 * per-question entries and the level title. This runs for every back press, including the
	 * system back button, so leaving early also leads to the result screen. In review mode it only
	 * closes the screen.
	 */
	@Override
	public void onBackPressed() {
		// The screen is finished first; the code below still runs and starts the result screen.
		super.onBackPressed();
		// Review mode has no quiz data to report.
		if (position > 0) {
			return;
		}

		Intent i = new Intent(ctMain, ActivityResult.class);
		// The key, the flat pick log and the per-question entries are sent as separate extras,
		// along with the level title.
		i.putExtra("dataResultAnswer", dataResultAnswer);
		i.putExtra("arrResult", arrResult);
		i.putExtra("arr2", arr2);
		i.putExtra("level", strLevel);
		startActivity(i);

	}

}
