package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/** What the SDK keeps about drives: how many started, and the last status of each tag. */
public class DriveDb {
    private static DriveDb instance;
    private final SharedPreferences prefs;

    DriveDb(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    static synchronized DriveDb get(Context context) {
        if (instance == null) {
            instance = new DriveDb(context.getSharedPreferences("com.talvario.sdk.drives", Context.MODE_PRIVATE));
        }
        return instance;
    }

    synchronized void onTripStart() {
        prefs.edit().putInt("trips_started", getTripsStarted() + 1).putLong("last_trip_start", Clock.now()).apply();
    }

    int getTripsStarted() {
        return prefs.getInt("trips_started", 0);
    }

    synchronized void saveTagStatus(String mac, int tripCount, int countConnections) {
        prefs.edit().putInt("tag_trips_" + mac, tripCount).putInt("tag_connections_" + mac, countConnections).apply();
    }

    /** The tag's last trip count; -1 when unknown. */
    int getTagTripCount(String mac) {
        return prefs.getInt("tag_trips_" + mac, -1);
    }
}
