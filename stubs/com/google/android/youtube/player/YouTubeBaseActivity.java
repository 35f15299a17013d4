/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), written for
 * this project from the calls the app makes; it is not the library's code. No network and no
 * playback: initialization always succeeds, a cued video shows its id, a thumbnail is a plain
 * colour. Answers to a request are posted on the main looper.
 */
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Activity that hosts a YouTubePlayerView. A plain Activity here.
 */
public class YouTubeBaseActivity extends Activity {
}
