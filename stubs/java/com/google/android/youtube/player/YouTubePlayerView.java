/*
 * Stand-in for the YouTube Android Player API, which no package registry serves: only the members
 * the app calls. It plays nothing: initialize hands over a player that logs each video it is told
 * to load under the tag "YouTubePlayer", or reports an empty developer key as a failure.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final YouTubePlayer mPlayer = new YouTubePlayer() {
        @Override
        public void loadVideo(String videoId) {
            Log.i("YouTubePlayer", "loadVideo " + videoId);
        }
    };

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (TextUtils.isEmpty(developerKey)) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
        } else {
            listener.onInitializationSuccess(this, mPlayer, false);
        }
    }
}
