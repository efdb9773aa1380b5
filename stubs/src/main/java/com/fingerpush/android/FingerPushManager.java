// Stand-in for com.fingerpush.android.FingerPushManager of the FingerPush push SDK (a vendor AAR that
// is not served from Maven Central; the real one talks to the FingerPush server). This is a
// stand-in: no push service is rebuilt. It keeps this device's registration, identity and
// advertising-push setting, and the inbox of received messages, in local preferences, and answers
// the SDK calls from them. Callbacks run on the main thread, as the app expects.
package com.fingerpush.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class FingerPushManager {
    private static final String PREFS = "fingerpush_standin";
    private static final String KEY_DEVICE_IDX = "device_idx";
    private static final String KEY_IDENTITY = "identity";
    private static final String KEY_AD_ACTIVITY = "ad_activity";
    private static final String KEY_INBOX = "inbox";

    private static final String CODE_OK = "200";
    private static final String CODE_NOT_FOUND = "404";
    private static final String CODE_ERROR = "500";

    /** Inbox fields every message carries, "" when the payload does not give them. */
    private static final String[] MESSAGE_FIELDS = {
            "title", "content", "msgTag", "mode", "lcode", "link", "code_yn", "type", "imgUrl", "image_yn"
    };

    private static FingerPushManager instance;

    private final Context context;
    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FingerPushManager(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized FingerPushManager getInstance(Context context) {
        if (instance == null) {
            instance = new FingerPushManager(context);
        }
        return instance;
    }

    /** Registers this device; a device registers once and keeps its index. */
    public void setDevice(NetworkUtility.ObjectListener listener) {
        String idx = deviceIdx();
        JSONObject data = new JSONObject();
        try {
            data.put("deviceidx", idx);
        } catch (JSONException e) {
            error(listener, CODE_ERROR, e.getMessage());
            return;
        }
        complete(listener, data);
    }

    public void getDeviceInfo(NetworkUtility.ObjectListener listener) {
        deviceIdx();
        JSONObject data = new JSONObject();
        try {
            data.put("appid", context.getPackageName());
            data.put("device_type", "A");
            data.put("activity", "A");
            data.put("ad_activity", prefs.getString(KEY_AD_ACTIVITY, "A"));
            data.put("identity", prefs.getString(KEY_IDENTITY, ""));
            data.put("timezone", TimeZone.getDefault().getID());
            data.put("country", Locale.getDefault().getCountry());
            String versionName = "";
            long versionCode = 0;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName == null ? "" : info.versionName;
                versionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
            } catch (PackageManager.NameNotFoundException ignored) {
                // An unknown package leaves the version fields empty.
            }
            data.put("appver", versionName);
            data.put("appintver", String.valueOf(versionCode));
            data.put("osver", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            error(listener, CODE_ERROR, e.getMessage());
            return;
        }
        complete(listener, data);
    }

    /** Turns advertising pushes on ("A") or off ("D") for this device. */
    public void setAdvertisePushEnable(boolean enable, NetworkUtility.ObjectListener listener) {
        prefs.edit().putString(KEY_AD_ACTIVITY, enable ? "A" : "D").apply();
        complete(listener, new JSONObject());
    }

    /**
     * Binds this device to an identity. Telling a previous device of the same identity is the
     * server's part; there is no other device here.
     */
    public void setUniqueIdentity(String identity, boolean notifyPreviousDevice, String message,
                                  NetworkUtility.ObjectListener listener) {
        prefs.edit().putString(KEY_IDENTITY, identity).apply();
        complete(listener, new JSONObject());
    }

    /** The inbox, newest first, as {"total": n, "pushList": [...]}. */
    public void getPushList(NetworkUtility.ObjectListener listener) {
        JSONArray inbox = inbox();
        JSONArray newestFirst = new JSONArray();
        for (int i = inbox.length() - 1; i >= 0; i--) {
            newestFirst.put(inbox.opt(i));
        }
        JSONObject data = new JSONObject();
        try {
            data.put("total", newestFirst.length());
            data.put("pushList", newestFirst);
        } catch (JSONException e) {
            error(listener, CODE_ERROR, e.getMessage());
            return;
        }
        complete(listener, data);
    }

    /** Marks the message with this tag as opened. */
    public void checkPush(String msgTag, String mode, String lCode, NetworkUtility.ObjectListener listener) {
        JSONArray inbox = inbox();
        for (int i = 0; i < inbox.length(); i++) {
            JSONObject item = inbox.optJSONObject(i);
            if (item != null && item.optString("msgTag").equals(msgTag)) {
                try {
                    item.put("opened", "Y");
                } catch (JSONException e) {
                    error(listener, CODE_ERROR, e.getMessage());
                    return;
                }
                prefs.edit().putString(KEY_INBOX, inbox.toString()).apply();
                complete(listener, new JSONObject());
                return;
            }
        }
        error(listener, CODE_NOT_FOUND, "no message " + msgTag);
    }

    /**
     * Puts a received message into the inbox: its payload, plus a tag when it has none, the
     * receive time and opened "N".
     */
    synchronized void addMessage(Bundle payload) {
        JSONObject item = new JSONObject();
        try {
            for (String key : payload.keySet()) {
                Object value = payload.get(key);
                if (value != null) {
                    item.put(key, String.valueOf(value));
                }
            }
            for (String field : MESSAGE_FIELDS) {
                if (!item.has(field)) {
                    item.put(field, "");
                }
            }
            if (item.optString("msgTag").isEmpty()) {
                item.put("msgTag", UUID.randomUUID().toString());
            }
            item.put("date", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
            item.put("opened", "N");
        } catch (JSONException e) {
            return;
        }
        JSONArray inbox = inbox();
        inbox.put(item);
        prefs.edit().putString(KEY_INBOX, inbox.toString()).apply();
    }

    private synchronized String deviceIdx() {
        String idx = prefs.getString(KEY_DEVICE_IDX, null);
        if (idx == null) {
            idx = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_IDX, idx).apply();
        }
        return idx;
    }

    private JSONArray inbox() {
        try {
            return new JSONArray(prefs.getString(KEY_INBOX, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private void complete(NetworkUtility.ObjectListener listener, JSONObject data) {
        mainHandler.post(() -> listener.onComplete(CODE_OK, "success", data));
    }

    private void error(NetworkUtility.ObjectListener listener, String code, String message) {
        mainHandler.post(() -> listener.onError(code, message));
    }
}
