/*
 * Yields one UUID per installation. The first constructor call in a process loads it from a
 * private preferences file, or derives and saves one, into a static field that getDeviceUuid
 * returns; later instances reuse that field without reading storage.
 */
package kr.rensania.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A UUID for this installation, kept in preferences. It is derived from ANDROID_ID when that is
 * usable, and random otherwise.
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    /** A value that many devices of one faulty build return as ANDROID_ID. */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    /**
     * Shared by every instance; volatile with the class lock in the constructor, so the load
     * normally runs once per process and every thread sees its result.
     */
    private static volatile UUID uuid;

    public DeviceUuidFactory(Context context) {
        if (uuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (uuid == null) {
                    SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    String id = prefs.getString(PREFS_DEVICE_ID, null);
                    // A stored id wins, keeping the UUID stable even if ANDROID_ID changes; a
                    // malformed stored string makes UUID.fromString throw.
                    if (id != null) {
                        uuid = UUID.fromString(id);
                    } else {
                        @SuppressLint("HardwareIds")
                        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        if (androidId != null && !androidId.isEmpty() && !BROKEN_ANDROID_ID.equals(androidId)) {
                            // nameUUIDFromBytes is deterministic, so the same ANDROID_ID yields
                            // the same UUID even after the preferences are cleared.
                            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
                        } else {
                            uuid = UUID.randomUUID();
                        }
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
                    }
                }
            }
        }
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
