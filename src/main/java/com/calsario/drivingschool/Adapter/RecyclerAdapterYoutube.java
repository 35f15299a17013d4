/*
 * Binds a RecyclerView list of YouTube thumbnails with captions and opens the standalone YouTube
 * player when a thumbnail is tapped. Each bind initializes the row's thumbnail view, and once a
 * loader is available it requests the thumbnail for the row's video id. When the thumbnail
 * arrives, the view and its overlay become visible, and the loader is released after either
 * success or error. The holder handles taps by building a player intent from the same video list,
 * so the context passed in must be an Activity.
 */
package com.calsario.drivingschool.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.calsario.drivingschool.R;

import java.util.ArrayList;

public class RecyclerAdapterYoutube extends RecyclerView.Adapter<RecyclerAdapterYoutube.VideoInfoHolder> {

    ArrayList<String> arrYoutubeVideo;
    ArrayList<String> arrVideoName;
    String API_KEY = "YOUR_YOUTUBE_API_KEY";
    Context ctx;

    public RecyclerAdapterYoutube(Context context, ArrayList<String> url, ArrayList<String> name) {
        ctx = context;
        arrYoutubeVideo = url;
        arrVideoName = name;
    }

    @Override
    public VideoInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_youtube_video, parent, false);

        VideoInfoHolder vh = new VideoInfoHolder(v);

        return vh;

    }

    @Override
    public void onBindViewHolder(final VideoInfoHolder holder, final int position) {

        // Handler for both outcomes. On load it reveals the thumbnail view and the overlay layout;
        // on error it does nothing, so both keep the visibility set in the layout. The loader's
        // own listener below forwards to it.
        YouTubeThumbnailLoader.OnThumbnailLoadedListener onThumbnailLoadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
            @Override
            public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                youTubeThumbnailView.setVisibility(View.VISIBLE);
                holder.relativeLayoutOverYouTubeThumbnailView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {

            }
        };

        // Initializes with the API_KEY field. Each bind starts a new initialization, so a recycled
        // holder asks for the thumbnail of its new position.
        holder.youTubeThumbnailView.initialize(API_KEY, new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {

                // The video id comes from the position captured as final when this
                // onBindViewHolder call ran.
                youTubeThumbnailLoader.setVideo(arrYoutubeVideo.get(position));
                youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                    @Override
                    public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                        onThumbnailLoadedListener.onThumbnailLoaded(youTubeThumbnailView, s);
                        // Releasing after the first result frees the loader, so each loader serves
                        // a single thumbnail request; a later bind gets a new one through
                        // initialize.
                        youTubeThumbnailLoader.release();
                    }

                    @Override
                    public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                        onThumbnailLoadedListener.onThumbnailError(youTubeThumbnailView, errorReason);
                        youTubeThumbnailLoader.release();
                    }
                });
            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        // The caption is set at once, whether or not the thumbnail ever loads.
        holder.videoName.setText(arrVideoName.get(position));

    }

    @Override
    public int getItemCount() {
        return arrYoutubeVideo.size();
    }

    /**
     * A non-static inner class, so onClick can read the adapter's ctx, API_KEY and video list.
     */
    public class VideoInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected TextView videoName;
        protected LinearLayout relativeLayoutOverYouTubeThumbnailView;
        protected ImageView playButton;

        YouTubeThumbnailView youTubeThumbnailView;


        public VideoInfoHolder(View itemView) {
            super(itemView);

            relativeLayoutOverYouTubeThumbnailView = (LinearLayout) itemView.findViewById(R.id.relativeLayout_over_youtube_thumbnail);
            youTubeThumbnailView = (YouTubeThumbnailView) itemView.findViewById(R.id.youtube_thumbnail);
            videoName = itemView.findViewById(R.id.videoName);
            // The holder itself handles taps on the thumbnail.
            youTubeThumbnailView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {

            // getPosition gives the holder's current position, which picks the video id. ctx is
            // cast to Activity, so a non-Activity context throws ClassCastException here.
            Intent intent = YouTubeStandalonePlayer.createVideoIntent((Activity) ctx, API_KEY, arrYoutubeVideo.get(getPosition()));
            ctx.startActivity(intent);

        }
    }
}
