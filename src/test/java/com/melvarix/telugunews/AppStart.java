/*
 * Walks the app from its launch activity. Each screen is built, its looper clock is advanced and
 * its visible texts are printed; the activity that screen started then becomes the next screen,
 * and the walk stops at a screen that starts none. When no news.baseUrl property is set, a local
 * server for the bundled news.json is started first so the main screen has data.
 */
package com.melvarix.telugunews;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import newsfeed.NewsFeedServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start, not a test: launches the app as a phone does and prints each screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        if (System.getProperty("news.baseUrl") == null) {
            int port = NewsFeedServer.start(Paths.get("stubs/newsfeed/news.json")).getAddress().getPort();
            // The server picks the port, and the property passes that address to the app's feed
            // client before any screen sends a request.
            System.setProperty("news.baseUrl", "http://127.0.0.1:" + port);
        }
        Context app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Runs the clock past the splash's 6 s, then waits until the screen has not changed for 2 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            List<String> texts = new ArrayList<>();
            // The looper is idled every 100 ms of real time, and the 2 s window restarts whenever
            // the collected texts differ, so network replies that land on the main looper are
            // shown before printing.
            for (long stableSince = System.nanoTime(); System.nanoTime() - stableSince < 2_000_000_000L; Thread.sleep(100)) {
                shadowOf(Looper.getMainLooper()).idle();
                List<String> now = new ArrayList<>();
                collect(activity.getWindow().getDecorView(), now);
                if (!now.equals(texts)) {
                    texts = now;
                    stableSince = System.nanoTime();
                }
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            texts.forEach(text -> System.out.println("   " + text));
            // ShadowToast keeps toasts across screens, so this prints the newest toast of the run
            // so far.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("   (toast) " + ShadowToast.getTextOfLatestToast());
            }
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Depth-first, parent before children, so the texts come in layout order; empty TextViews are
     * left out.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
