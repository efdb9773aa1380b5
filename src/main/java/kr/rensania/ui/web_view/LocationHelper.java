package kr.rensania.ui.web_view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Location fixes for the web pages' bridge. Updates come on the main looper, since the bridge
 * calls arrive on another thread.
 */
public class LocationHelper {
    private final Context context;
    private final LocationManager locationManager;
    private Location lastLocation;
    private final LocationListener listener = location -> {
        synchronized (this) {
            lastLocation = location;
        }
    };

    public LocationHelper(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Starts updates from every enabled provider. False without a location permission or when no
     * provider is enabled.
     */
    public boolean startUpdates() {
        if (locationManager == null || !hasPermission()) {
            return false;
        }
        List<String> providers = locationManager.getProviders(true);
        boolean started = false;
        for (String provider : providers) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
            try {
                locationManager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper());
                Location known = locationManager.getLastKnownLocation(provider);
                synchronized (this) {
                    if (known != null && (lastLocation == null || known.getTime() > lastLocation.getTime())) {
                        lastLocation = known;
                    }
                }
                started = true;
            } catch (SecurityException | IllegalArgumentException e) {
                // provider refused; try the next one
            }
        }
        return started;
    }

    public void stopUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    /** The latest fix, or null when none has arrived yet. */
    public synchronized Location getLastLocation() {
        return lastLocation;
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
