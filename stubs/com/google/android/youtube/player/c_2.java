// Stand-in for the YouTube Android Player API.
package com.google.android.youtube.player;

public final class c_2 {
    private c_2() {
    }
}
