// Stand-in for the YouTube Android Player API: it initialises at once; its player only keeps
// what it is given.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements d_2.c_2 {
    public final Player player = new Player();
    public String apiKey;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void a(String apiKey, d_2.a_2 listener) {
        this.apiKey = apiKey;
        listener.a(this, player, false);
    }

    public static class Player implements d_2 {
        public d_2.b_2 style;
        public boolean flag;
        public String videoId;
        public boolean playing;

        @Override
        public void a(d_2.b_2 style) {
            this.style = style;
        }

        @Override
        public void a(boolean flag) {
            this.flag = flag;
        }

        @Override
        public void a(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public void a() {
            this.playing = true;
        }
    }
}
