package com.melvarix.telugunews.LiveNews;

import f.m;

public class ApiClient {

    private static m retrofit = null;

    public static m getClient(){

        // Built on first call and reused afterwards.
        if (retrofit == null){

            m.b_2 builder = new m.b_2();
            builder.a("https://script.googleusercontent.com");
            builder.a(f.p.a.a_2.a());
            retrofit = builder.a();

        }

        return retrofit;
    }
}
