/*
 * Returns one fixed key string; the player test expects the video screen to pass it to the player
 * view.
 */
package com.melvarix.telugunews.LiveNews;

public class ApiKeys {

    // The YouTube player's API key.
    public static String getApiKey() {
        return "YOUR_YOUTUBE_API_KEY";
    }
}
