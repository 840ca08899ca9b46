// Stand-in for the YouTube Android Player API, which no registry serves and which plays through
// the YouTube app on a device: the base activity of a screen that holds a player view.
package com.google.android.youtube.player;

import android.app.Activity;

public class b_2 extends Activity {
}
