package com.melvarix.telugunews.LiveNews;

import java.util.ArrayList;

public interface NewsApi {
    /**
     * This path is resolved against the base URL set in ApiClient.
     */
    @f.q.d_2("/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_SCRIPT_LIBRARY_ID")
    f.b_2<ArrayList<LiveNewsItem>> getNews();
}
