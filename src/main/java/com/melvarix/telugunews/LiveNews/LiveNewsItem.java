/*
 * Gson fills the fields by name from the feed's JSON objects, and a key missing from an object
 * leaves its field null.
 */
package com.melvarix.telugunews.LiveNews;

/**
 * One item of the news feed's JSON list, read by Gson.
 */
public class LiveNewsItem {
    private String name;
    private String imageUrl;
    private String videoId;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoId() {
        return videoId;
    }
}
