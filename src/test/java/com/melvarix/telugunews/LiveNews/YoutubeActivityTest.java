/*
 * Checks the video screen: the player is set up from the intent's url extra, which carries the
 * video id, and the back button shows an exit dialog. open builds the activity with the extra
 * "vid42". pressBack checks that the dialog is showing, cannot be cancelled and has the title
 * "Exit from Video" before returning it, so each test can press one of its buttons.
 */
package com.melvarix.telugunews.LiveNews;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.melvarix.telugunews.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class YoutubeActivityTest {

    private static YoutubeActivity open() {
        return Robolectric.buildActivity(YoutubeActivity.class, new Intent().putExtra("url", "vid42")).setup().get();
    }

    private static AlertDialog pressBack(YoutubeActivity activity) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Exit from Video", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    @Test
    public void theVideoIdFromTheIntentPlaysWithTheApiKey() {
        YouTubePlayerView view = open().findViewById(R.id.playervideo);

        // The test expects the default style, fullscreen on, the intent's id loaded and playback
        // started.
        assertEquals(ApiKeys.getApiKey(), view.apiKey);
        assertEquals(YouTubePlayer.PlayerStyle.DEFAULT, view.player.style);
        assertTrue(view.player.fullscreen);
        assertEquals("vid42", view.player.videoId);
        assertTrue(view.player.playing);
    }

    @Test
    public void backAsksFirstNoStaysAndExitFinishesWhenNoAdHasLoaded() {
        YoutubeActivity activity = open();
        pressBack(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        pressBack(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
