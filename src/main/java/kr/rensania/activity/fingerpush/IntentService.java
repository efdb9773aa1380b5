/*
 * Push listener that turns incoming FingerPush messages into notifications. onMessage passes the
 * payload to sendNotification. That method builds a PendingIntent that opens SplashView with an
 * isPush extra, styles a FingerNotification, sets the push-check preference, and then shows it.
 * The other two overrides only delegate to the superclass.
 */
package kr.rensania.activity.fingerpush;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import com.fingerpush.android.FingerNotification;
import com.fingerpush.android.FingerPushFcmListener;
import com.google.firebase.messaging.RemoteMessage;

import kr.rensania.R;
import kr.rensania.ui.splash.SplashView;
import kr.rensania.util.PrefUtil;

public class IntentService extends FingerPushFcmListener {
    private void sendNotification(Bundle payload) {
        Intent intent = new Intent(this, SplashView.class);
        // Combined with CLEAR_TASK, opening the notification replaces any running task with
        // SplashView.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intent.putExtra("isPush", true);

        PendingIntent pendingIntent = null;

        int sdkInt = Build.VERSION.SDK_INT;

        // API 31 and above require a PendingIntent to state mutability, so FLAG_IMMUTABLE is added
        // there.
        if (sdkInt >= 31) {
            //Android version is 12(S) or above
            pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        FingerNotification notification = new FingerNotification(this);

        // The id is also time-based, so a new notification is added beside earlier ones instead of
        // replacing them. Two in the same millisecond would share an id.
        notification.setNotificationIdentifier((int) System.currentTimeMillis());
        notification.setIcon(R.mipmap.ic_launcher);
        notification.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        notification.setColor(Color.rgb(0, 114, 162));

        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 a notification must be assigned to a channel to be shown.
            notification.createChannel("cwChannel", "cw");
        }

        // Android pattern with the wait first: 0 ms wait, 500 ms vibrate, 600 ms pause, 1000 ms
        // vibrate.
        notification.setVibrate(new long[]{0, 500, 600, 1000});
        // The light blinks on for 500 ms and off for 500 ms.
        notification.setLights(Color.parseColor("#ffff00ff"), 500, 500);

        // The flag is set before the notification is shown.
        PrefUtil.setPushCheck(getApplicationContext(), true);
        notification.showNotification(payload, pendingIntent);

    }

    @Override
    public void onMessage(Context context, Bundle data) {
        sendNotification(data);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onMessageSent(String msgID) {
        super.onMessageSent(msgID);
    }
}
