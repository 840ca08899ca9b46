// Stand-in for the YouTube Android Player API: the result of a failed initialisation. The
// stand-in never fails, so nothing makes one.
package com.google.android.youtube.player;

public final class c_2 {
    private c_2() {
    }
}
