/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), written for
 * this project from the calls the app makes; it is not the library's code. No network and no
 * playback: initialization always succeeds, a cued video shows its id, a thumbnail is a plain
 * colour. Answers to a request are posted on the main looper.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The player's view. Its player shows the id of the cued video as the view's text.
 */
public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    private final YouTubePlayer player = new YouTubePlayer() {
        @Override
        public void cueVideo(String videoId) {
            setText(videoId);
        }
    };

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports success with this view's player, posted on the main looper.
     */
    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerView.this, player, false);
            }
        });
    }
}
