// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config,
// com.google.firebase.remoteconfig.FirebaseRemoteConfig), which is not served from Maven Central and
// needs Google Play services and a configured FirebaseApp. This is a stand-in: there is no config
// server, so a fetch brings nothing and the active values are the defaults the app sets.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new ConcurrentHashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the default values, which answer every key that has no fetched value. */
    public ConfigTask<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        ConfigTask<Void> task = new ConfigTask<>();
        task.setComplete();
        return task;
    }

    /** Completes on the main thread; with no config server there is nothing new to activate. */
    public ConfigTask<Boolean> fetchAndActivate() {
        ConfigTask<Boolean> task = new ConfigTask<>();
        new Handler(Looper.getMainLooper()).post(task::setComplete);
        return task;
    }

    /** The value of the key, "" when it has none. */
    public String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }
}
