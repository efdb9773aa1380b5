// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging), which needs
// Google Play services to deliver messages. This is a stand-in: a message built from the extras of
// the delivering intent, as the real class is.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** The message's data payload: every string extra except the transport's own keys. */
    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String
                        && !key.startsWith("google.")
                        && !key.startsWith("gcm.")
                        && !key.equals("from")
                        && !key.equals("message_type")
                        && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }
}
