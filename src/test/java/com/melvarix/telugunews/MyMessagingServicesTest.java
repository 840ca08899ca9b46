/*
 * Checks the two messaging services by starting each one with a plain intent. The message service
 * is expected to create the "admin_channel" channel and post one auto-cancel notification that
 * takes its title and text from the title and message extras, is coloured colorPrimaryDark and
 * opens MainActivity. The token service is expected to log the instance token once under the tag
 * "DEVICE TOKEN".
 */
package com.melvarix.telugunews;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyMessagingServicesTest {

    @Test
    public void aMessageBecomesANotificationThatOpensTheNews() {
        Intent message = new Intent().putExtra("title", "Breaking").putExtra("message", "Rain in Hyderabad");
        Robolectric.buildService(MyMessagingServices.class, message).create().startCommand(0, 1);

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("admin_channel"));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Breaking", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Rain in Hyderabad", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(context.getColor(R.color.colorPrimaryDark), notification.color);
        // shadowOf on the PendingIntent recovers the intent it wraps, so the target screen can be
        // checked.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aTokenChangeLogsTheSameDeviceToken() {
        Robolectric.buildService(GetTokenService.class).create().startCommand(0, 1);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DEVICE TOKEN");
        assertEquals(1, logs.size());
        // Comparing against FirebaseInstanceId's own token shows that the service logs that value
        // unchanged.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), logs.get(0).msg);
    }
}
