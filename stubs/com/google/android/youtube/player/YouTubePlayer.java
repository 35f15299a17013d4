/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), written for
 * this project from the calls the app makes; it is not the library's code. No network and no
 * playback: initialization always succeeds, a cued video shows its id, a thumbnail is a plain
 * colour. Answers to a request are posted on the main looper.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /**
     * Loads a video without starting it.
     */
    void cueVideo(String videoId);

    interface Provider {

        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult error);
    }
}
