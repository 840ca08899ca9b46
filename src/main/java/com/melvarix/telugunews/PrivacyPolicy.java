/*
 * Loads the privacy.html page packaged in the app's assets folder into a WebView with JavaScript
 * enabled, so it shows without a network connection.
 */
package com.melvarix.telugunews;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

//used to display privacy policy

public class PrivacyPolicy extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        webView = findViewById(R.id.webPrivacy);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl("file:///android_asset/privacy.html");

    }
}
