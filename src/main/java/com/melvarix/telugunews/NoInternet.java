/*
 * A screen with a fixed layout and no logic; the splash test expects its first content child to
 * read "No internet connection".
 */
package com.melvarix.telugunews;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

//shown by the splash screen when no network is connected

public class NoInternet extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
    }
}
