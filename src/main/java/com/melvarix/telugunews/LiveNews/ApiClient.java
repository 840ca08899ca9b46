package com.melvarix.telugunews.LiveNews;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static Retrofit retrofit = null;

    public static Retrofit getClient(){

        // Built on first call and reused afterwards.
        if (retrofit == null){

            Retrofit.Builder builder = new Retrofit.Builder();
            // The system property "news.baseUrl" points the app at another feed, such as the stand-in.
            builder.baseUrl(System.getProperty("news.baseUrl", "https://script.googleusercontent.com"));
            builder.addConverterFactory(GsonConverterFactory.create());
            retrofit = builder.build();

        }

        return retrofit;
    }
}
