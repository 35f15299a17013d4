/*
 * Checks single quiz behaviours with Robolectric, mostly on the first series. These cover how a
 * series cell starts its quiz and the pick-required reminder. They also cover pick and undo rules,
 * the one-minute timeout, the right and wrong marks on the results grid, the read-only review of a
 * question and ad handling without an ad fill. Answers are read back from the "arr2" list that a
 * back press hands to ActivityResult. An entry is a bracketed list such as "[1, 0]", with 0 for an
 * empty slot. Each test builds its own screens; only the label array is shared, loaded in setUp.
 */
package com.calsario.drivingschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.Levels.LevelSecond;
import com.calsario.drivingschool.Levels.LevelSixteenth;
import com.calsario.drivingschool.Levels.Twentyfour;
import com.calsario.drivingschool.Levels.Twentyone;
import com.calsario.drivingschool.Levels.Twentytwo;
import com.calsario.drivingschool.Result.ActivityResult;
import com.calsario.drivingschool.SelectionSeries.ActivitySelectionSeries;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Option n's picked image sits at index n - 1.
     */
    private static final int[] SELECTED = {R.id.imgAns1, R.id.imgAns2, R.id.imgAns3, R.id.imgAns4};
    /**
     * Option n's unpicked image sits at index n - 1, parallel to SELECTED.
     */
    private static final int[] UNSELECTED = {R.id.imgUnAns1, R.id.imgUnAns2, R.id.imgUnAns3, R.id.imgUnAns4};

    /**
     * Menu labels indexed by series cell, reloaded before each test.
     */
    private String[] labels;

    @Before
    public void setUp() {
        // Media sources report 300 ms and no preparation delay, so playback can prepare under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        labels = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.menu);
    }

    /**
     * Starts a quiz with the same extras the series grid sends for the given cell.
     */
    private Activity startQuiz(Class<? extends Activity> quizClass, int cell) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), quizClass)
                .putExtra("strImageAll", "Image").putExtra("level", labels[cell]);
        return Robolectric.buildActivity(quizClass, intent).setup().get();
    }

    /**
     * Reads the "q/40" counter of the question on screen.
     */
    private static String question(Activity quiz) {
        return ((TextView) quiz.findViewById(R.id.txtNoOfQue)).getText().toString();
    }

    /**
     * Turns a key entry such as "[1, 4]" into [1, 4], dropping 0 slots; "[0, 0]" gives an empty
     * list.
     */
    private static List<Integer> options(String entry) {
        List<Integer> picked = new ArrayList<>();
        for (String option : entry.replace("[", "").replace("]", "").split(", ")) {
            if (!option.equals("0")) {
                picked.add(Integer.parseInt(option));
            }
        }
        return picked;
    }

    /**
     * Each round picks option 1 and confirms, moving one question on. It assumes option 1 is
     * offered on every question it passes.
     */
    private static void answerWithOptionOne(Activity quiz, int questions) {
        for (int q = 1; q <= questions; q++) {
            quiz.findViewById(R.id.imgUnAns1).performClick();
            quiz.findViewById(R.id.imgSelectAnser).performClick();
        }
    }

    /**
     * A back press during a quiz must start ActivityResult. The intent is returned so the answers
     * recorded so far can be checked.
     */
    private static Intent resultsAfterBack(Activity quiz) {
        quiz.onBackPressed();
        Intent results = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ActivityResult.class.getName(), results.getComponent().getClassName());
        return results;
    }

    @Test
    public void seriesCellStartsItsQuizWithItsLabel() {
        ActivitySelectionSeries series = Robolectric.buildActivity(ActivitySelectionSeries.class).setup().get();
        GridView grid = series.findViewById(R.id.popoulat_category_list);
        // The series grid has 24 cells, one per quiz class.
        assertEquals(24, grid.getAdapter().getCount());
        // Checks the first cell, the last cell and two in between; each quiz class must sit at the
        // cell of its index in QuizSeriesTest.
        int[] cells = {0, 15, 21, 23};
        Class<?>[] quizzes = {LevelFirst.class, LevelSixteenth.class, Twentytwo.class, Twentyfour.class};
        for (int i = 0; i < cells.length; i++) {
            grid.performItemClick(null, cells[i], cells[i]);
            // Fetching the intent removes it, so each round sees only its own cell's start.
            Intent started = shadowOf(series).getNextStartedActivity();
            assertEquals(quizzes[i].getName(), started.getComponent().getClassName());
            assertEquals(labels[cells[i]], started.getStringExtra("level"));
            assertEquals("Image", started.getStringExtra("strImageAll"));
        }
    }

    @Test
    public void confirmNeedsAPickAndClearUnpicks() {
        Activity quiz = startQuiz(LevelFirst.class, 0);
        View confirm = quiz.findViewById(R.id.imgSelectAnser);

        // With nothing picked, confirm only shows the reminder holding txtMssgSelection, and the
        // counter stays at 1/40.
        confirm.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertNotNull(popup.findViewById(R.id.txtMssgSelection));
        assertEquals("1/40", question(quiz));
        popup.findViewById(R.id.buttonOk).performClick();

        quiz.findViewById(R.id.imgUnAns2).performClick();
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.imgAns2).getVisibility());
        // The clear control undoes every pick: option 2's picked image hides and its unpicked
        // image returns.
        quiz.findViewById(R.id.imgUnselectAnser).performClick();
        assertEquals(View.GONE, quiz.findViewById(R.id.imgAns2).getVisibility());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.imgUnAns2).getVisibility());

        confirm.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // A second empty confirm shows a fresh reminder, not the first one again.
        assertNotSame(popup, second);
        assertTrue(second.isShowing());
        assertNotNull(second.findViewById(R.id.txtMssgSelection));
        assertEquals("1/40", question(quiz));

        second.cancel();
        // After the reminder is cancelled, a minute passing still moves the quiz to question 2.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("2/40", question(quiz));
    }

    @Test
    public void picksAreRecordedInKeyOrderAndUndoneByOption() {
        Activity quiz = startQuiz(LevelFirst.class, 0);
        View confirm = quiz.findViewById(R.id.imgSelectAnser);
        answerWithOptionOne(quiz, 7);
        assertEquals("8/40", question(quiz));
        // Picks options 4, 3, 2, 1 on question 8; the recorded entry still lists them in ascending
        // order.
        for (int option = 4; option >= 1; option--) {
            quiz.findViewById(UNSELECTED[option - 1]).performClick();
        }
        confirm.performClick();

        quiz.findViewById(R.id.imgUnAns2).performClick();
        quiz.findViewById(R.id.imgUnAns1).performClick();
        // Question 9: option 2 is picked, then undone through its picked image, so only option 1
        // remains.
        quiz.findViewById(R.id.imgAns2).performClick();
        confirm.performClick();

        quiz.findViewById(R.id.imgUnAns1).performClick();
        // Question 10: option 1 is picked and undone, option 2 is picked, then clear removes it.
        // The confirm that follows must find nothing picked.
        quiz.findViewById(R.id.imgAns1).performClick();
        quiz.findViewById(R.id.imgUnAns2).performClick();
        quiz.findViewById(R.id.imgUnselectAnser).performClick();
        confirm.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The reminder showed and the counter stayed at 10/40, so question 10 recorded nothing.
        assertEquals("10/40", question(quiz));

        List<String> arr2 = resultsAfterBack(quiz).getStringArrayListExtra("arr2");
        assertEquals("[1, 2, 3, 4]", arr2.get(7));
        assertEquals("[1, 0]", arr2.get(8));
        // Nine entries: seven "[1, 0]", then the ascending four-option pick, then the single
        // option left after the undo on question 9.
        assertEquals(9, arr2.size());
    }

    @Test
    public void timeoutRecordsNoAnswerAndMovesOn() {
        Activity quiz = startQuiz(LevelFirst.class, 0);

        // Sixty-one seconds with nothing picked moves to question 2 and records "[0, 0]" for
        // question 1.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("2/40", question(quiz));

        quiz.findViewById(R.id.imgUnAns1).performClick();
        quiz.findViewById(R.id.imgSelectAnser).performClick();
        assertEquals("3/40", question(quiz));

        assertEquals(Arrays.asList("[0, 0]", "[1, 0]"), resultsAfterBack(quiz).getStringArrayListExtra("arr2"));
    }

    @Test
    public void resultsMarkRightAndWrongAnswers() {
        // Every key entry is "[1, 0]" except question 1, keyed "[2, 0]", and question 2, keyed
        // "[1, 4]".
        ArrayList<String> key = new ArrayList<>(Collections.nCopies(40, "[1, 0]"));
        key.set(0, "[2, 0]");
        key.set(1, "[1, 4]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityResult.class)
                .putExtra("dataResultAnswer", key)
                .putExtra("arrResult", new ArrayList<>(Arrays.asList("2", "1")))
                .putExtra("arr2", new ArrayList<>(Arrays.asList("[2, 0]", "[1, 0]")))
                .putExtra("level", labels[0]);
        ActivityResult results = Robolectric.buildActivity(ActivityResult.class, intent).setup().get();
        assertEquals(labels[0], ((TextView) results.findViewById(R.id.txtLevel)).getText().toString());
        GridView grid = results.findViewById(R.id.gridResult);
        // The grid has 40 cells, one per key entry, although only two answers were given.
        assertEquals(40, grid.getAdapter().getCount());

        View right = grid.getAdapter().getView(0, null, grid);
        View wrong = grid.getAdapter().getView(1, null, grid);
        // Cells are numbered from 1, so position 0 shows "1".
        assertEquals("1", ((TextView) right.findViewById(R.id.txtAnsNo)).getText().toString());
        assertEquals(View.VISIBLE, right.findViewById(R.id.imgTrueAnser).getVisibility());
        assertEquals(View.GONE, right.findViewById(R.id.imgFalseAnser).getVisibility());
        assertEquals("2", ((TextView) wrong.findViewById(R.id.txtAnsNo)).getText().toString());
        assertEquals(View.GONE, wrong.findViewById(R.id.imgTrueAnser).getVisibility());
        assertEquals(View.VISIBLE, wrong.findViewById(R.id.imgFalseAnser).getVisibility());

        // The intent is reused with 25 answers of "[1, 0]". Cells 2 to 24 then match their keys.
        // Cell 25 has no answer and must be marked wrong.
        intent.putExtra("arr2", new ArrayList<>(Collections.nCopies(25, "[1, 0]")));
        results = Robolectric.buildActivity(ActivityResult.class, intent).setup().get();
        grid = results.findViewById(R.id.gridResult);
        for (int cell = 2; cell < 25; cell++) {
            View answered = grid.getAdapter().getView(cell, null, grid);
            assertEquals("cell " + cell, View.VISIBLE, answered.findViewById(R.id.imgTrueAnser).getVisibility());
        }
        View unanswered = grid.getAdapter().getView(25, null, grid);
        assertEquals(View.VISIBLE, unanswered.findViewById(R.id.imgFalseAnser).getVisibility());
    }

    @Test
    public void resultCellReviewsThatQuestionWithItsKey() {
        // Each case gives a quiz class, its menu cell and the result cells to review. Twentyone is
        // cell 20, matching its index in the series list.
        Object[][] cases = {{LevelFirst.class, 0, new int[]{0, 7, 38}}, {Twentyone.class, 20, new int[]{28, 31, 39}}};
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> quizClass = (Class<? extends Activity>) c[0];
            // Backing out at once gives results with no answers, so only the key decides what a
            // review shows.
            Intent resultsIntent = resultsAfterBack(startQuiz(quizClass, (Integer) c[1]));
            List<String> key = resultsIntent.getStringArrayListExtra("dataResultAnswer");
            ActivityResult results = Robolectric.buildActivity(ActivityResult.class, resultsIntent).setup().get();
            GridView grid = results.findViewById(R.id.gridResult);
            for (int cell : (int[]) c[2]) {
                grid.performItemClick(null, cell, cell);
                Intent reviewIntent = shadowOf(results).getNextStartedActivity();
                assertEquals(quizClass.getName(), reviewIntent.getComponent().getClassName());
                // The review intent carries the 1-based question number as "pos", so cell 39 sends
                // 40.
                assertEquals(cell + 1, reviewIntent.getIntExtra("pos", 0));
                Activity review = Robolectric.buildActivity(quizClass, reviewIntent).setup().get();
                List<Integer> shown = options(key.get(cell));
                for (int option = 1; option <= 4; option++) {
                    String where = quizClass.getSimpleName() + " question " + (cell + 1) + " option " + option;
                    View selected = review.findViewById(SELECTED[option - 1]);
                    View unselected = review.findViewById(UNSELECTED[option - 1]);
                    // A review shows only the key's options, as picked images. Every unpicked
                    // image is gone, and nothing can be clicked.
                    assertEquals(where, shown.contains(option) ? View.VISIBLE : View.GONE, selected.getVisibility());
                    assertEquals(where, View.GONE, unselected.getVisibility());
                    assertFalse(where, selected.isEnabled());
                    assertFalse(where, unselected.isEnabled());
                }
            }
        }
    }

    @Test
    public void adsRunWithoutAFill() {
        for (Class<? extends Activity> quizClass : Arrays.asList(LevelFirst.class, LevelSecond.class)) {
            // LevelFirst is menu cell 0 and LevelSecond is cell 1.
            Activity quiz = startQuiz(quizClass, quizClass == LevelFirst.class ? 0 : 1);
            LinearLayout bottom = quiz.findViewById(R.id.layAddBottom);
            // The bottom bar holds exactly one child, a banner AdView.
            assertEquals(1, bottom.getChildCount());
            assertTrue(bottom.getChildAt(0) instanceof AdView);

            LayerRev.loadInterstitialAd(quiz);
            shadowOf(Looper.getMainLooper()).idle();
            // With no interstitial loaded, showing one returns false. The quiz keeps running on
            // question 1 instead of finishing.
            assertFalse(LayerRev.showInterstitialAd(quiz));
            assertFalse(quiz.isFinishing());
            assertEquals("1/40", question(quiz));
        }
    }
}
