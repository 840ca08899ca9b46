// Stand-in for the YouTube Android Player API.
package com.google.android.youtube.player;

public interface d_2 {
    void a(b_2 style);

    void a(boolean flag);

    void a(String videoId);

    void a();

    interface a_2 {
        void a(c_2 provider, d_2 player, boolean wasRestored);

        void a(c_2 provider, com.google.android.youtube.player.c_2 result);
    }

    enum b_2 {
        DEFAULT
    }

    interface c_2 {
        void a(String apiKey, a_2 listener);
    }
}
