// Stand-in for the YouTube Android Player API.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void setPlayerStyle(PlayerStyle style);

    void setFullscreen(boolean fullscreen);

    void loadVideo(String videoId);

    void play();

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    enum PlayerStyle {
        /**
         * Only DEFAULT exists here; the player API also has MINIMAL and CHROMELESS.
         */
        DEFAULT
    }

    interface Provider {
        void initialize(String apiKey, OnInitializedListener listener);
    }
}
