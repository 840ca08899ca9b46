// Stand-in for the YouTube Android Player API: it initialises at once; its player only keeps
// what it is given.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public final Player player = new Player();
    public String apiKey;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
        this.apiKey = apiKey;
        // Reports success at once, with wasRestored false; the real view first binds to the
        // YouTube app's service and can report failure.
        listener.onInitializationSuccess(this, player, false);
    }

    public static class Player implements YouTubePlayer {
        public YouTubePlayer.PlayerStyle style;
        public boolean fullscreen;
        public String videoId;
        public boolean playing;

        @Override
        public void setPlayerStyle(YouTubePlayer.PlayerStyle style) {
            this.style = style;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
        }

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public void play() {
            this.playing = true;
        }
    }
}
