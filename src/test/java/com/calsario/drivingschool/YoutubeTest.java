/*
 * Drives the video list screen under Robolectric. It lays out the list so that every row exists,
 * checks the titles and the lazily shown thumbnails, and checks the watch intents that thumbnail
 * taps open. It also covers the play button, which cues a video into the player view, and the back
 * button, which returns to the menu. The player view shows the cued video's id as its text, and
 * player initialization is posted on the main looper, so the tests idle the looper before reading
 * that text.
 */
package com.calsario.drivingschool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsario.drivingschool.Adapter.AdapterYoutubeVideo;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.Youtube.ActivityYoutube;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class YoutubeTest {

    /**
     * The 17 titles in the order the list must show them; the array's length is also the expected
     * item count.
     */
    private static final String[] NAMES = {
            "جميع أسئلة المحاور الموجودة في الامتحان نفس الصور و الاسئلة مع الشرح",
            "الأسبقيات و الملتقيات",
            "جميع قواعد تعليم السياقة 2021 مع الشرح",
            "أول مرة خلف المقود و مشكل انطفاء المحرك",
            "التشوير الطرقي الأفقي",
            "رموز الأضواء داخل السيارة",
            "الغرامات محاكية لإمتحان رخصة السياقة",
            "شرح أكتر من 200 سؤال",
            "شرح شامل لجميع قواعد السير",
            "أهم قواعد الأسبقيات والملتقيات",
            "الاسئلة الصعبة في امتحان السياقة",
            "شرح درس التقابل و التجاوز",
            "الأماكن والأوقات والكيفية التي يتم فيها استعمال المنبه الصوتي والإشارة الضوئية",
            "محور الإسعافات الأولية مع شرح مفصل ودقيق",
            "أهم قواعد طريق السيار",
            "السلسلة رقم 25",
            "التشوير الطرقي - شرح إشارات الخطر"};

    @Before
    public void setUp() {
        // Gives any MediaPlayer data source a 300 ms duration and no preparation delay, so media
        // calls made while the screen loads can succeed.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @Test
    public void videosListPlayAndBack() {
        ActivityYoutube videos = Robolectric.buildActivity(ActivityYoutube.class).setup().get();
        RecyclerView list = videos.findViewById(R.id.youtubeRecyView);
        // A RecyclerView creates child rows only when laid out, and 5000 px of height leaves room
        // for all 17, so every row exists as a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 5000);
        assertEquals(NAMES.length, list.getAdapter().getItemCount());
        assertEquals(NAMES.length, list.getChildCount());
        for (int i = 0; i < NAMES.length; i++) {
            assertEquals(NAMES[i], ((TextView) list.getChildAt(i).findViewById(R.id.videoName)).getText().toString());
        }

        // Index 16 is the last of the 17 rows, the row furthest from the top.
        View row = list.getChildAt(16);
        View thumbnail = row.findViewById(R.id.youtube_thumbnail);
        View overlay = row.findViewById(R.id.relativeLayout_over_youtube_thumbnail);
        // Both views stay hidden until the tasks posted on the main looper have run, and only then
        // become visible.
        assertEquals(View.INVISIBLE, thumbnail.getVisibility());
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, thumbnail.getVisibility());
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // The intent is the watch-page address with the row's video id appended, so the last row
        // and the first row each yield their own id.
        thumbnail.performClick();
        Intent watch = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals("https://www.youtube.com/watch?v=36FENvt3M0A", watch.getDataString());
        list.getChildAt(0).findViewById(R.id.youtube_thumbnail).performClick();
        assertEquals("https://www.youtube.com/watch?v=EXMrBOzqf8M",
                shadowOf(videos).getNextStartedActivity().getDataString());

        TextView player = videos.findViewById(R.id.youtubePlayerView);
        // Clears the player's text first, so the id read afterwards can only have been cued by the
        // play button.
        player.setText("");
        videos.findViewById(R.id.buttonPlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("xLEeGxPGZ0I", player.getText().toString());

        videos.findViewById(R.id.imgBack).performClick();
        Intent menu = shadowOf(videos).getNextStartedActivity();
        assertEquals(Activity_Menu.class.getName(), menu.getComponent().getClassName());
        // Equality on the whole flag set means these two flags must be the only ones set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, menu.getFlags());
    }

    @Test
    public void adapterYoutubeVideoHandsTheTappedVideoToTheActivity() {
        ActivityYoutube videos = Robolectric.buildActivity(ActivityYoutube.class).setup().get();
        // Lets the screen's own posted player setup finish first, so the text read later comes
        // from the adapter's tap.
        shadowOf(Looper.getMainLooper()).idle();
        AdapterYoutubeVideo adapter = new AdapterYoutubeVideo(videos,
                new ArrayList<>(Arrays.asList("EXMrBOzqf8M", "EOPyRuLIY4A")),
                new ArrayList<>(Arrays.asList(NAMES[0], NAMES[1])));
        RecyclerView list = videos.findViewById(R.id.youtubeRecyView);
        // The holder is built and bound without being attached to the screen, so binding position
        // 1 must put the second title into it.
        AdapterYoutubeVideo.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals(NAMES[1], holder.videoName.getText().toString());

        // The tap hands the second id to the activity, which cues it into its own player view once
        // the posted initialization runs.
        holder.itemView.findViewById(R.id.youtubePlayerView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("EOPyRuLIY4A",
                ((TextView) videos.findViewById(R.id.youtubePlayerView)).getText().toString());
    }
}
