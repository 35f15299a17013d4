/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), written for
 * this project from the calls the app makes; it is not the library's code. No network and no
 * playback: initialization always succeeds, a cued video shows its id, a thumbnail is a plain
 * colour. Answers to a request are posted on the main looper.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Why an initialization failed. This stand-in never fails, so it never hands out a value.
 */
public enum YouTubeInitializationResult {
    INTERNAL_ERROR;

    /**
     * @return false: the user can do nothing about an internal error
     */
    public boolean isUserRecoverableError() {
        return false;
    }

    /**
     * A dialog telling the error. The request code is unused: the dialog starts nothing.
     */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("YouTube player error: " + name())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
