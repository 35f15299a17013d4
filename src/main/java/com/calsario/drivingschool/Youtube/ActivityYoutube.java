/*
 * Shows videos in an embedded YouTube player and lists more videos below it. onCreate fills two
 * lists with 17 video ids and 17 titles, wires the play and back buttons and initializes the
 * player with this activity as the listener. onResume initializes again and builds a new
 * RecyclerView adapter from the same lists. Each successful initialization through the activity
 * listener cues currentVideoId, so callers set that field before initializing, as playVideo and
 * setVideoString do. Failures from both listeners reach onInitializationFailure, whose recovery
 * dialog leads onActivityResult to initialize once more.
 */
package com.calsario.drivingschool.Youtube;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.calsario.drivingschool.Adapter.RecyclerAdapterYoutube;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.R;

import java.util.ArrayList;

public class ActivityYoutube extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Request code given to the error dialog and checked in onActivityResult, so that the result
     * can be matched to that dialog.
     */
    private static final int RECOVERY_REQUEST = 1;
    YouTubePlayerView youtubePlayerView;
    String API_KEY = "YOUR_YOUTUBE_API_KEY";
    Button buttonPlay;
    ArrayList<String> arrYoutubeVideo, arrVideoName;
    Context ctxYoutube;
    RecyclerView youtubeRecyView;
    RecyclerAdapterYoutube adapterYoutubeVideo;
    ImageView imgBack;
    Handler handler;
    /**
     * The video that onInitializationSuccess cues. It starts as the same id the play button uses
     * and is replaced by playVideo and setVideoString.
     */
    String currentVideoId = "xLEeGxPGZ0I";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        ctxYoutube = this;
        arrYoutubeVideo = new ArrayList<String>();
        arrVideoName = new ArrayList<String>();

        // Both lists receive 17 entries in the same order and are passed together to
        // RecyclerAdapterYoutube in onResume.
        arrYoutubeVideo.add("EXMrBOzqf8M");
        arrYoutubeVideo.add("EOPyRuLIY4A");
        arrYoutubeVideo.add("VcCYsymydiw");
        arrYoutubeVideo.add("LUSPrpaLw0k");
        arrYoutubeVideo.add("HlSmtxLUKQI");
        arrYoutubeVideo.add("H_M6Jvo9V88");
        arrYoutubeVideo.add("omMH-40AfXk");
        arrYoutubeVideo.add("UWf9e2mQbrM");
        arrYoutubeVideo.add("xpf7fHILKnE");
        arrYoutubeVideo.add("l5OkTyGrvNU");
        arrYoutubeVideo.add("v9UOuYu4QGY");
        arrYoutubeVideo.add("ZkTbZjKtewk");
        arrYoutubeVideo.add("5w1o4wfDJbw");
        arrYoutubeVideo.add("jzvySQlEoQs");
        arrYoutubeVideo.add("TRzPeNbPvCM");
        arrYoutubeVideo.add("YYawziKYtCo");
        arrYoutubeVideo.add("36FENvt3M0A");

        arrVideoName.add("جميع أسئلة المحاور الموجودة في الامتحان نفس الصور و الاسئلة مع الشرح");
        arrVideoName.add("الأسبقيات و الملتقيات");
        arrVideoName.add("جميع قواعد تعليم السياقة 2021 مع الشرح");
        arrVideoName.add("أول مرة خلف المقود و مشكل انطفاء المحرك");
        arrVideoName.add("التشوير الطرقي الأفقي");
        arrVideoName.add("رموز الأضواء داخل السيارة");
        arrVideoName.add("الغرامات محاكية لإمتحان رخصة السياقة");
        arrVideoName.add("شرح أكتر من 200 سؤال");
        arrVideoName.add("شرح شامل لجميع قواعد السير");
        arrVideoName.add("أهم قواعد الأسبقيات والملتقيات");
        arrVideoName.add("الاسئلة الصعبة في امتحان السياقة");
        arrVideoName.add("شرح درس التقابل و التجاوز");
        arrVideoName.add("الأماكن والأوقات والكيفية التي يتم فيها استعمال المنبه الصوتي والإشارة الضوئية");
        arrVideoName.add("محور الإسعافات الأولية مع شرح مفصل ودقيق");
        arrVideoName.add("أهم قواعد طريق السيار");
        arrVideoName.add("السلسلة رقم 25");
        arrVideoName.add("التشوير الطرقي - شرح إشارات الخطر");

        buttonPlay = findViewById(R.id.buttonPlay);
        imgBack = findViewById(R.id.imgBack);
        youtubePlayerView = findViewById(R.id.youtubePlayerView);

        // onResume runs after onCreate and initializes again, so a fresh launch starts two
        // initializations with the activity as listener.
        youtubePlayerView.initialize(API_KEY, this);

        buttonPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always cues this fixed id, whatever is in currentVideoId, and then calls
                // LayerRev.showInterstitialAd.
                playVideo("xLEeGxPGZ0I", youtubePlayerView);
                LayerRev.showInterstitialAd(ActivityYoutube.this);
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityYoutube.this, Activity_Menu.class);
                // Clears the task so the menu becomes its only activity, and Back from the menu
                // does not reopen the player.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Setting currentVideoId first means a later initialization through the activity listener,
     * such as the one in onResume, cues the same video. This call's own listener uses the key from
     * R.string.YoutubeApi, while every other initialization uses the API_KEY field.
     */
    public void playVideo(final String videoId, final YouTubePlayerView youTubePlayerView) {
        currentVideoId = videoId;
        // cueVideo loads the video without starting playback. Failures reported to this inner
        // listener are handled by the activity's onInitializationFailure.
        youTubePlayerView.initialize(getString(R.string.YoutubeApi), new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.cueVideo(videoId);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                ActivityYoutube.this.onInitializationFailure(provider, youTubeInitializationResult);
            }
        });
    }

    public void setVideoString(final String videoId) {

        Log.e("videoId:-", "" + videoId);
        currentVideoId = videoId;
        // Two initializations are issued here. The first uses the activity listener, which cues
        // the selected video; the second, through playVideo, cues videoId.
        youtubePlayerView.initialize(API_KEY, ActivityYoutube.this);
        playVideo(videoId, youtubePlayerView);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
        youTubePlayer.cueVideo(currentVideoId);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // A user-recoverable error shows a dialog started with RECOVERY_REQUEST. Any other error
        // shows only a long toast, and nothing here retries it.
        if (youTubeInitializationResult.isUserRecoverableError()) {
            youTubeInitializationResult.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            Toast.makeText(this, "Error Intializing Youtube Player", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked, not resultCode, so initialization is retried whether
        // the dialog was completed or dismissed.
        if (requestCode == RECOVERY_REQUEST) {
            getYouTubePlayerProvider().initialize(API_KEY, ActivityYoutube.this);
        }
    }

    /**
     * Returns the player view itself, because the view is the Provider that onActivityResult
     * initializes again.
     */
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youtubePlayerView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, so the player cues
        // currentVideoId again each time.
        youtubePlayerView.initialize(API_KEY, ActivityYoutube.this);
        youtubeRecyView = findViewById(R.id.youtubeRecyView);

        youtubeRecyView.setHasFixedSize(true);
        youtubeRecyView.setLayoutManager(new LinearLayoutManager(ctxYoutube));

        // A new adapter is built from the same two lists on every resume and replaces any adapter
        // set on an earlier resume.
        adapterYoutubeVideo = new RecyclerAdapterYoutube(ctxYoutube, arrYoutubeVideo, arrVideoName);
        youtubeRecyView.setAdapter(adapterYoutubeVideo);

    }
}
