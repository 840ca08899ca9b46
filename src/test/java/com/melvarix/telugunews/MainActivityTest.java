/*
 * Runs MainActivity against a local server that serves whatever JSON a test has written into a
 * shared temporary file, then checks the list rows, a row tap, the error toast and the privacy
 * menu. The server starts once per class and its address goes into the news.baseUrl property.
 * openWithFeed must write the file before building the activity, because onCreate sends the
 * request.
 */
package com.melvarix.telugunews;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvarix.telugunews.LiveNews.YoutubeActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import newsfeed.NewsFeedServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static Path feedList;

    @BeforeClass
    public static void startFeed() throws Exception {
        feedList = Files.createTempFile("news", ".json");
        // ApiClient keeps the first client it builds, so every test shares this feed.
        int port = NewsFeedServer.start(feedList).getAddress().getPort();
        System.setProperty("news.baseUrl", "http://127.0.0.1:" + port);
    }

    private static MainActivity openWithFeed(String json) throws Exception {
        Files.write(feedList, json.getBytes("UTF-8"));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries up to 200 times 25 ms apart, about 5 s in all, idling the main looper each time so
        // the reply posted from the network thread can reach the views; the final assert fails the
        // test if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void listShowsTheFeedAndATapOpensTheRowsVideo() throws Exception {
        MainActivity activity = openWithFeed("[{\"name\":\"Hyderabad\",\"videoId\":\"v1\"},{\"name\":\"Vizag\",\"videoId\":\"v2\"}]");
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Once row 1 has a holder, both items have arrived and been laid out.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);

        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Vizag", ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
        assertEquals("v2", ((TextView) row.itemView.findViewById(R.id.videoid)).getText().toString());

        row.itemView.performClick();
        // The tap is expected to start YoutubeActivity for a result, with the row's id as the url
        // extra and fade_in as the enter animation in the options bundle.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(YoutubeActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("v2", started.intent.getStringExtra("url"));
        assertEquals(R.anim.fade_in, started.options.getInt("android:activity.animEnterRes"));
    }

    @Test
    public void aFailingFeedIsReportedAndTheListStaysEmpty() throws Exception {
        // An HTML body cannot be parsed as a list, so the failure path shows the toast and no
        // items are added.
        MainActivity activity = openWithFeed("<html>Script error</html>");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Could not load the news", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void menuOpensThePrivacyPolicyFromTheAssets() throws Exception {
        MainActivity activity = openWithFeed("[]");
        assertTrue(shadowOf(activity).clickMenuItem(R.id.privacy));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), started.getComponent().getClassName());

        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, started).setup().get();
        WebView webView = policy.findViewById(R.id.webPrivacy);
        // The policy page loads privacy.html from the app's assets with JavaScript enabled; the
        // last assert reads the asset's first byte.
        assertEquals("file:///android_asset/privacy.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(policy.getAssets().open("privacy.html").read() > 0);
    }
}
