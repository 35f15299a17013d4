/*
 * Binds a RecyclerView list of YouTube videos, each row showing a name and an embedded player. The
 * URL and name lists are read in parallel by position, and the URL list sets the item count.
 * Binding a row sets its title and makes a tap on the player pass that row's video string to the
 * hosting ActivityYoutube. It also initializes the player with the key from the YoutubeApi string
 * resource, and on success the player cues the row's video.
 */
package com.calsario.drivingschool.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.Youtube.ActivityYoutube;

import java.util.ArrayList;

public class AdapterYoutubeVideo extends RecyclerView.Adapter<AdapterYoutubeVideo.ViewHolder> implements YouTubePlayer.OnInitializedListener {


    ArrayList<String> arrYoutubeVideo;
    ArrayList<String> arrVideoName;
    Context ctxYoutubeAdap;
    String API_KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * The context must be an ActivityYoutube, because the click handler casts it to that type; any
     * other context throws ClassCastException on a tap.
     */
    public AdapterYoutubeVideo(Context _mActivity, ArrayList<String> url, ArrayList<String> name) {

        arrYoutubeVideo = url;
        arrVideoName = name;
        ctxYoutubeAdap = _mActivity;
    }

    @Override
    public AdapterYoutubeVideo.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_youtube_video_items, null);

        AdapterYoutubeVideo.ViewHolder vh = new AdapterYoutubeVideo.ViewHolder(v);

        return vh;

    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int pos) {

        // arrVideoName needs an entry for every position below arrYoutubeVideo.size(), since that
        // size drives getItemCount.
        viewHolder.videoName.setText(arrVideoName.get(pos));

        viewHolder.youtubePlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("videostring", "" + arrYoutubeVideo.get(pos));
                ((ActivityYoutube) ctxYoutubeAdap).setVideoString(arrYoutubeVideo.get(pos));
            }
        });

        // Initialization runs on every bind, including when a recycled holder is bound to a new
        // position. The success callback cues the video for the position captured at bind time,
        // and cueVideo prepares the video without starting playback.
        viewHolder.youtubePlayerView.initialize(ctxYoutubeAdap.getString(R.string.YoutubeApi), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.cueVideo(arrYoutubeVideo.get(pos));

            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });


    }

    @Override
    public int getItemCount() {
        return arrYoutubeVideo.size();
    }


    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {


    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView videoName;
        /**
         * Package-private so onBindViewHolder can reach it; it is looked up once per holder in the
         * constructor.
         */
        YouTubePlayerView youtubePlayerView;


        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            videoName = itemLayoutView.findViewById(R.id.videoName);

            youtubePlayerView = itemLayoutView.findViewById(R.id.youtubePlayerView);


        }

    }

}
