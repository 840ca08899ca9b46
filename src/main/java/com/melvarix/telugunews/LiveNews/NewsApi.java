/*
 * Declares the Retrofit call that fetches the live news list as LiveNewsItem objects.
 */
package com.melvarix.telugunews.LiveNews;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface NewsApi {
    @GET("/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_SCRIPT_LIBRARY_ID")
    Call<ArrayList<LiveNewsItem>> getNews();
}
