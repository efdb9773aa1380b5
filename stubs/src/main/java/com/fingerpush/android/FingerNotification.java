// Stand-in for com.fingerpush.android.FingerNotification of the FingerPush push SDK (a vendor AAR
// that is not served from Maven Central). This is a stand-in: it posts the message's "title" and
// "content" as a system notification through NotificationManager, with the set icon, colour,
// channel, vibration and lights.
package com.fingerpush.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

public class FingerNotification {
    private final Context context;
    private int identifier;
    private int icon;
    private Bitmap largeIcon;
    private int color;
    private String channelId;
    private long[] vibrate;
    private int lightColor;
    private int lightOnMs;
    private int lightOffMs;

    public FingerNotification(Context context) {
        this.context = context;
    }

    public void setNotificationIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Creates (or keeps) the channel the notification is posted in; API 26 and later. */
    public void createChannel(String id, String name) {
        channelId = id;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            channel.enableLights(true);
            manager().createNotificationChannel(channel);
        }
    }

    public void setVibrate(long[] pattern) {
        this.vibrate = pattern;
    }

    public void setLights(int argb, int onMs, int offMs) {
        this.lightColor = argb;
        this.lightOnMs = onMs;
        this.lightOffMs = offMs;
    }

    @SuppressWarnings("deprecation")
    public void showNotification(Bundle data, PendingIntent intent) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 && channelId != null
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setSmallIcon(icon)
                .setContentTitle(data.getString("title", ""))
                .setContentText(data.getString("content", ""))
                .setColor(color)
                .setAutoCancel(true)
                .setContentIntent(intent);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (vibrate != null) {
            builder.setVibrate(vibrate);
        }
        if (lightOnMs > 0 || lightOffMs > 0) {
            builder.setLights(lightColor, lightOnMs, lightOffMs);
        }
        manager().notify(identifier, builder.build());
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
