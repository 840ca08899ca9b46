package com.melvarix.telugunews;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

//this class is used to display a splashscreen image and then facebook ad
//after the ad dismissed this activitystarts mainactivity

public class SplashScreenActivity extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    private final Handler handler = new Handler();

    private final String logTag = SplashScreenActivity.class.getSimpleName();


    /**
     * Both branches call finish() so back never returns to the splash screen.
     */
    private void navigateToNext(){
        //if internet is available start mainactivity
        if (isNetworkAvailable()){
            Intent newIntent = new Intent(SplashScreenActivity.this,MainActivity.class);
            startActivity(newIntent);
            finish();
        }
        //show no internet page if internet is not available
        else {
            Intent intent = new Intent(SplashScreenActivity.this,NoInternet.class);
            startActivity(intent);
            finish();
        }
    }


    /**
     * This checks only for a connected active network, not that the internet is reachable.
     */
    private boolean isNetworkAvailable() {
        // Using ConnectivityManager to check for Network Connection
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() returns null when there is no active network.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        //this is used to give our own color to status bar
        Window newWindow = getWindow();
        // Translucent status must be cleared and bar backgrounds enabled, or setStatusBarColor()
        // has no effect.
        newWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        newWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //here the statusbar color is white
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            newWindow.setStatusBarColor(ContextCompat.getColor(this,R.color.white));
        }


        // Facebook ads

        AudienceNetworkAds.initialize(this);

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(logTag, "Interstitial ad dismissed.");

                //call this method to go to mainactivity
                navigateToNext();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());



            // After 6000 ms the ad is shown if it has loaded, otherwise the app goes straight on.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (interstitialAd.isAdLoaded()){

                        interstitialAd.show();

                    }
                    //else go on without the ad
                    else {
                        navigateToNext();
                    }
                }
            },6000);








    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            // Releases the ad when the splash screen goes away.
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
