/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), written for
 * this project from the calls the app makes; it is not the library's code. No network and no
 * playback: initialization always succeeds, a cued video shows its id, a thumbnail is a plain
 * colour. Answers to a request are posted on the main looper.
 */
package com.google.android.youtube.player;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads thumbnails into one YouTubeThumbnailView. The "thumbnail" is a plain grey fill.
 */
public final class YouTubeThumbnailLoader {

    private static final int PLACEHOLDER_COLOR = Color.DKGRAY;

    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    /**
     * Puts the placeholder on the view and reports onThumbnailLoaded, posted on the main looper,
     * to the listener set by then (callers may set it right after this call).
     */
    public void setVideo(final String videoId) {
        view.setImageDrawable(new ColorDrawable(PLACEHOLDER_COLOR));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onThumbnailLoaded(view, videoId);
                }
            }
        });
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * Frees the loader: a thumbnail still pending is no longer reported.
     */
    public void release() {
        listener = null;
    }

    public interface OnThumbnailLoadedListener {

        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }

    /**
     * Why a thumbnail failed. This stand-in never fails, so it never hands out a value.
     */
    public enum ErrorReason {
        INTERNAL_ERROR
    }
}
