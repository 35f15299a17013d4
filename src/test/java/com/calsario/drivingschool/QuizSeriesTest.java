/*
 * Runs one quiz screen per SERIES entry through a full 40-question pass under Robolectric. Each
 * run takes the entry's index, which picks the menu label sent as "level", and its class name. The
 * answer key is read by reflection from the quiz's private dataResultAnswer list and drives every
 * click. The intent started by the last confirm is checked against that key and label. It is then
 * used to build ActivityResult, whose first grid cell opens the review screen.
 */
package com.calsario.drivingschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.calsario.drivingschool.Result.ActivityResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Every series answered with its own key from question 1 to 40, ending on the results: picks in
 * reverse key order, a stray pick undone, question 40 kept after a restarted minute runs out, and
 * back from a reviewed question opening nothing.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuizSeriesTest {

    /**
     * Class names relative to the com.calsario.drivingschool package, written exactly as the
     * classes are named. An entry's array index doubles as its cell in R.array.menu, so the order
     * here must match the menu.
     */
    private static final String[] SERIES = {"LevelFirst", "Levels.LevelSecond", "Levels.LevelThird",
            "Levels.LevelFourth", "Levels.LevelFIfth", "Levels.LevelSixth", "Levels.LevelSeventh",
            "Levels.LevelEigth", "Levels.LevelNineth", "Levels.LevelTenth", "Levels.LevelEleventh",
            "Levels.LevelTwelth", "Levels.LevelThirteenth", "Levels.LevelFourteenth",
            "Levels.LevelFifteenth", "Levels.LevelSixteenth", "Levels.LevelSeventeenth",
            "Levels.LevelEighteenth", "Levels.LevelNinteenth", "Levels.LevelTwenteeth",
            "Levels.Twentyone", "Levels.Twentytwo", "Levels.Twentythree", "Levels.Twentyfour"};

    /**
     * Option n's unpicked image sits at index n - 1; clicking it picks option n.
     */
    private static final int[] UNSELECTED = {R.id.imgUnAns1, R.id.imgUnAns2, R.id.imgUnAns3, R.id.imgUnAns4};
    /**
     * Option n's picked image sits at index n - 1, parallel to UNSELECTED; clicking it undoes the
     * pick.
     */
    private static final int[] SELECTED = {R.id.imgAns1, R.id.imgAns2, R.id.imgAns3, R.id.imgAns4};

    /**
     * Each run is named by its index and class name, so a failing series is easy to spot in the
     * report.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{index}: {1}")
    public static Collection<Object[]> series() {
        List<Object[]> all = new ArrayList<>();
        for (int i = 0; i < SERIES.length; i++) {
            // The pair order (index, class name) must match the constructor's parameter order.
            all.add(new Object[]{i, SERIES[i]});
        }
        return all;
    }

    private final int cell;
    private final String className;

    public QuizSeriesTest(int cell, String className) {
        this.cell = cell;
        this.className = className;
    }

    @Before
    public void setUp() {
        // Every media source reports a 300 ms length and no preparation delay, so sound playback
        // in the quiz screens can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @Test
    public void answeringEveryQuestionWithTheKeyEndsOnResultsWithAllRight() throws Exception {
        Class<? extends Activity> quizClass =
                Class.forName("com.calsario.drivingschool." + className).asSubclass(Activity.class);
        String label = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.menu)[cell];
        Intent start = new Intent(RuntimeEnvironment.getApplication(), quizClass)
                .putExtra("strImageAll", "Image").putExtra("level", label);
        // The "Image" and "level" extras match what the series grid sends, as QuizTest checks, so
        // the quiz starts as it would from the menu.
        Activity quiz = Robolectric.buildActivity(quizClass, start).setup().get();
        Field keyField = quizClass.getDeclaredField("dataResultAnswer");
        keyField.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<String> key = new ArrayList<>((List<String>) keyField.get(quiz));
        // Exactly 40 key entries are expected, one per question.
        assertEquals(40, key.size());
        ShadowActivity shadow = shadowOf(quiz);

        for (int q = 1; q <= 40; q++) {
            // The prefix names the series, the question and its key entry, so any failure shows
            // where it happened.
            String where = className + " question " + q + " key " + key.get(q - 1);
            assertEquals(where, q + "/40", ((TextView) quiz.findViewById(R.id.txtNoOfQue)).getText().toString());
            if (q == 40) {
                // Nothing picked: the reminder's OK restarts the minute, which then runs out.
                quiz.findViewById(R.id.imgSelectAnser).performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
                // Sixty-one seconds is just past one minute. The counter must still read 40/40, so
                // a timeout on the last question neither advances nor ends the quiz.
                ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
                assertEquals(where, "40/40", ((TextView) quiz.findViewById(R.id.txtNoOfQue)).getText().toString());
            }
            // A key entry such as "[3, 0]" becomes ["3", "0"]. A "0" fills an empty slot and is
            // skipped below.
            List<String> options = Arrays.asList(key.get(q - 1).replace("[", "").replace("]", "").split(", "));
            // A shown option outside the key is picked first and undone after the key's picks.
            int stray = 4;
            // Searches from option 4 downward for an option that is shown but not in the key. For
            // key "[1, 2]" with all four options shown, stray ends at 4. For "[1, 2, 3, 4]" it
            // reaches 0 and no stray is picked.
            while (stray > 0 && (options.contains("" + stray)
                    || quiz.findViewById(UNSELECTED[stray - 1]).getVisibility() != View.VISIBLE)) {
                stray--;
            }
            if (stray > 0) {
                quiz.findViewById(UNSELECTED[stray - 1]).performClick();
            }
            // The key's options are picked from the last to the first.
            for (int i = options.size() - 1; i >= 0; i--) {
                String option = options.get(i);
                if (option.equals("0")) {
                    continue;
                }
                // Each key option must be offered as an unpicked image before it can be clicked.
                View button = quiz.findViewById(UNSELECTED[Integer.parseInt(option) - 1]);
                assertEquals(where + " option " + option + " offered", View.VISIBLE, button.getVisibility());
                button.performClick();
            }
            if (stray > 0) {
                // Undoing the stray through its picked image leaves exactly the key's options
                // picked.
                quiz.findViewById(SELECTED[stray - 1]).performClick();
            }
            // peek leaves the queue untouched, so the intent from question 40's confirm is still
            // the next one fetched after the loop.
            assertNull(where + ": results opened early", shadow.peekNextStartedActivity());
            quiz.findViewById(R.id.imgSelectAnser).performClick();
        }

        Intent results = shadow.getNextStartedActivity();
        assertNotNull(className + ": question 40's confirm opened nothing", results);
        assertEquals(ActivityResult.class.getName(), results.getComponent().getClassName());
        // The recorded answers ("arr2") equal the key entry for entry. This shows that reverse
        // click order and the undone stray do not change how an answer is recorded.
        assertEquals(key, results.getStringArrayListExtra("arr2"));
        assertEquals(key, results.getStringArrayListExtra("dataResultAnswer"));
        assertEquals(label, results.getStringExtra("level"));

        // Back from reviewing a question returns to the results underneath and opens nothing.
        ActivityResult resultScreen = Robolectric.buildActivity(ActivityResult.class, results).setup().get();
        GridView grid = resultScreen.findViewById(R.id.gridResult);
        // Cell 0 reviews question 1; the intent it starts is used to build the review screen.
        grid.performItemClick(null, 0, 0);
        Activity review = Robolectric.buildActivity(quizClass, shadowOf(resultScreen).getNextStartedActivity()).setup().get();
        review.onBackPressed();
        assertTrue(className, review.isFinishing());
        assertNull(className, shadowOf(review).getNextStartedActivity());
    }
}
