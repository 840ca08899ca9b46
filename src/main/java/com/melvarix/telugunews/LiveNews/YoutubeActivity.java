/*
 * Plays one YouTube video full screen and offers an interstitial ad when the user leaves. onCreate
 * reads the video id from the "url" extra, starts loading the ad and initializes the player view,
 * whose listener loads and plays that id. Back press opens a confirmation dialog, and choosing
 * Exit goes through showAdOrFinish. That method either shows the loaded ad, whose dismissal
 * callback then finishes the activity, or finishes at once.
 */
package com.melvarix.telugunews.LiveNews;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.melvarix.telugunews.R;
import com.melvarix.telugunews.SplashScreenActivity;

public class YoutubeActivity extends YouTubeBaseActivity {
    YouTubePlayerView playerView;
    YouTubePlayer.OnInitializedListener playerListener;

    //creating objects for ad
    private InterstitialAd interstitialAd;

    /**
     * Uses SplashScreenActivity's simple name, so this activity's ad logs appear under the same
     * tag as the splash screen's.
     */
    private final String logTag = SplashScreenActivity.class.getSimpleName();

    //calling this method on back pressed to show ad
    private void showAdOrFinish(){
        // interstitialAd is assigned in onCreate, which runs before any back press can reach here.
        // If loading failed, onError has only logged it, so isAdLoaded stays false and the
        // activity closes directly.
        if (interstitialAd.isAdLoaded()){

            interstitialAd.show();

        }
        //else close the activity right away
        else {
            finish();
        }
    }



    //show dialog box before exiting from activity
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDailog = new AlertDialog.Builder(this);

        alertDailog.setTitle("Exit from Video");
        // Not cancelable, so only the two buttons close the dialog; tapping outside it or pressing
        // back again does nothing.
        alertDailog.setCancelable(false);
        alertDailog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showAdOrFinish();
            }
        });

        // The empty handler still dismisses the dialog, leaving the user on the video screen.
        alertDailog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        alertDailog.create().show();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.youtube_activity);

        playerView =  findViewById(R.id.playervideo);

        // Null if the starting intent carried no "url" string; the value is passed unchanged to
        // loadVideo.
        final String videoId = getIntent().getStringExtra("url");

        //calling ad implementation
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

                //close the video screen
                finish();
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

        // Loading finishes in the background; until onAdLoaded fires, isAdLoaded returns false and
        // a confirmed exit closes without an ad.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        playerListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {

                player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                player.setFullscreen(true);
                player.loadVideo(videoId);
                player.play();
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        };

        // The player calls playerListener once initialization succeeds or fails; nothing plays
        // before that callback.
        playerView.initialize(ApiKeys.getApiKey(),playerListener);


    }
}
