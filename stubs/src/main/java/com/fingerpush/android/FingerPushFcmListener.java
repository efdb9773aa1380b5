// Stand-in for com.fingerpush.android.FingerPushFcmListener of the FingerPush push SDK (a vendor AAR
// that is not served from Maven Central). This is a stand-in: a received FCM message is put into the
// local inbox kept by the FingerPushManager stand-in and handed to onMessage as a Bundle.
package com.fingerpush.android;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public abstract class FingerPushFcmListener extends FirebaseMessagingService {

    public abstract void onMessage(Context context, Bundle data);

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Bundle data = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        FingerPushManager.getInstance(this).addMessage(data);
        onMessage(this, data);
    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
    }
}
