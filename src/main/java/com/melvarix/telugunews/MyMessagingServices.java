/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open
 * MainActivity. onMessageReceived reads the title and message from the data payload and makes sure
 * the admin_channel channel exists on Android 8 and above. It then builds the notification and
 * posts it under a random id.
 */
package com.melvarix.telugunews;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

//this is used to display a notification for every incoming message

public class MyMessagingServices extends FirebaseMessagingService {



    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Intent intent = new Intent(this, MainActivity.class);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A value from 0 to 2999 serves as both the notification id and the PendingIntent request
        // code. Two messages replace each other only when they draw the same number, for example
        // both 42.
        int notificationId = new Random().nextInt(3000);

        //for android api level 26 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            //we have to create notifiction channel
            createNotificationChannel(notificationManager);

        }

        // If MainActivity is already in the task, the activities above it are removed rather than
        // stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // ONE_SHOT lets the intent fire only once; IMMUTABLE stops the system from filling in its
        // contents and is required on Android 12 and above.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId,
                intent,PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher_background);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // This channel id must match the one created in createNotificationChannel, or Android 8
        // and above will not post the notification.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,"admin_channel");
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher_background);
        notificationBuilder.setLargeIcon(bitmap);
        // A missing "title" or "message" key gives null, so that line of the notification stays
        // empty.
        notificationBuilder.setContentTitle(remoteMessage.getData().get("title"));
        notificationBuilder.setContentText(remoteMessage.getData().get("message"));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(soundUri);
        notificationBuilder.setContentIntent(pendingIntent);



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            notificationBuilder.setColor(getResources().getColor(R.color.colorPrimaryDark));
        }



        notificationManager.notify(notificationId,notificationBuilder.build());

    }


    private void createNotificationChannel(NotificationManager notificationManager){

        String channelId = "admin_channel";

        //importance is set with NotificationManager.IMPORTANCE_HIGH
        NotificationChannel notificationChannel = new NotificationChannel(channelId,"New notification",
                NotificationManager.IMPORTANCE_HIGH);

        notificationChannel.setDescription("Device to devie notification");
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(true);

        if (notificationManager!=null) {
            notificationManager.createNotificationChannel(notificationChannel);

        }


    }
}
