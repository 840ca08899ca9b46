/*
 * Drives SplashScreenActivity on Robolectric's paused main looper: nothing starts at once, and
 * after 6 s of looper time the splash finishes and starts MainActivity when a network is active,
 * or NoInternet when the active network is cleared. nextAfterSixSeconds holds these shared checks,
 * including the white status bar. The back test destroys the splash before the delay ends and
 * expects no screen to start afterwards.
 */
package com.melvarix.telugunews;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private static Intent nextAfterSixSeconds() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(Color.WHITE, splash.getWindow().getStatusBarColor());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void appStartsTheAdsAndTheSplashGoesToTheNewsWithANetwork() {
        // The ads library is already initialised before any activity is built, so app startup has
        // called initialize.
        assertTrue(AudienceNetworkAds.isInitialized(RuntimeEnvironment.getApplication()));
        assertEquals(MainActivity.class.getName(), nextAfterSixSeconds().getComponent().getClassName());
    }

    @Test
    public void backOnTheSplashStartsNoScreenLater() {
        var splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void splashGoesToTheNoInternetPageWithoutANetwork() {
        // With no active network info set, the splash takes the no-connection path.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent next = nextAfterSixSeconds();
        assertEquals(NoInternet.class.getName(), next.getComponent().getClassName());

        NoInternet page = Robolectric.buildActivity(NoInternet.class, next).setup().get();
        // The first child under the content frame is expected to be the message text.
        TextView text = (TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("No internet connection", text.getText().toString());
    }
}
