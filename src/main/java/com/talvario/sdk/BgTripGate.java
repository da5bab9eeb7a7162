/*
 * Reads the server's on/off switches for the background trip detector from the SDK's shared
 * preferences, where a missing key reads as on. Each source switch also needs the master
 * bg_trip_enabled switch, so clearing that one turns every source off at once. A single instance
 * per process is created lazily.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvario.sdk.util.Sp;

/**
 * The server's switches for the background trip detector and each of its sources; each is on
 * unless the remote configuration turns it off.
 */
public class BgTripGate {
    private static BgTripGate instance;
    private final SharedPreferences prefs;

    BgTripGate(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Created on the first call under the class lock; later calls ignore their context.
     */
    public static synchronized BgTripGate getInstance(Context context) {
        if (instance == null) {
            instance = new BgTripGate(Sp.get(context));
        }
        return instance;
    }

    /**
     * Same as getInstance.
     */
    public static BgTripGate get(Context context) {
        return getInstance(context);
    }

    private boolean on(String key) {
        // Defaulting to true keeps a feature on until the remote configuration writes its key.
        return Sp.getBooleanPreference(prefs, key, true);
    }

    public boolean isEnabled() {
        return on("bg_trip_enabled");
    }

    public boolean isGeofenceEnabled() {
        // Example: with bg_trip_enabled false and bg_trip_geofence_enabled true, the result is
        // false.
        return isEnabled() && on("bg_trip_geofence_enabled");
    }

    public boolean isNetworkLocationEnabled() {
        return isEnabled() && on("bg_trip_netloc_enabled");
    }

    public boolean isPassiveLocationEnabled() {
        return isEnabled() && on("bg_trip_passive_location_enabled");
    }

    public boolean isUserActivityEnabled() {
        return isEnabled() && on("bg_trip_user_activity_enabled");
    }

    public boolean isUserActivityTransitionEnabled() {
        return isEnabled() && on("bg_trip_user_activity_transition_enabled");
    }

    public boolean isBtAutoEnabled() {
        return isEnabled() && on("bg_trip_bt_auto_enabled");
    }

    public boolean isWifiEnabled() {
        return isEnabled() && on("bg_trip_wifi_enabled");
    }
}
