// Stand-in for the YouTube Android Player API.
package com.google.android.youtube.player;

/**
 * Has no values here, unlike the player API's enum of outcomes.
 */
public final class YouTubeInitializationResult {
    private YouTubeInitializationResult() {
    }
}
