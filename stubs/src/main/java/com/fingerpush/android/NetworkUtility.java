// Stand-in for com.fingerpush.android.NetworkUtility of the FingerPush push SDK (a vendor AAR that
// is not served from Maven Central). Part of the FingerPush stand-in: the result callback type.
package com.fingerpush.android;

import org.json.JSONObject;

public class NetworkUtility {
    public interface ObjectListener {
        void onComplete(String code, String message, JSONObject data);

        void onError(String code, String message);
    }
}
