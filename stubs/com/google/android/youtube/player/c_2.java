// Stand-in for the YouTube Android Player API: the result of a failed initialisation.
package com.google.android.youtube.player;

public final class c_2 {
    private c_2() {
    }
}
