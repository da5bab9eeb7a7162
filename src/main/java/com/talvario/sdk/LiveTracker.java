package com.talvario.sdk;

import android.content.Intent;

import com.talvario.sdk.tuple.StartStopTuple;

/**
 * Tells the app, by a local broadcast, when a trip that may be followed live starts and ends: the
 * trip's drive id and the vehicle tag it started with. Nothing is broadcast while live tracking is
 * off in the settings (PREF_LIVE_TRACKING).
 */
public class LiveTracker {
    public static final String ACTION_LIVE_TRIP_STARTED = "com.talvario.action.LIVE_TRIP_STARTED";
    public static final String ACTION_LIVE_TRIP_ENDED = "com.talvario.action.LIVE_TRIP_ENDED";
    public static final String EXTRA_DRIVE_ID = "com.talvario.extra.DRIVE_ID";
    public static final String EXTRA_TAG_MAC = "com.talvario.extra.TAG_MAC_ADDRESS";
    public static final String PREF_LIVE_TRACKING = "live_tracking_enabled";
    private static LiveTracker instance;

    private final CoreEnv env;
    private String driveId;

    LiveTracker(CoreEnv env) {
        this.env = env;
    }

    public static synchronized LiveTracker get(CoreEnv env) {
        if (instance == null) {
            instance = new LiveTracker(env);
        }
        return instance;
    }

    public synchronized void start(StartStopTuple tuple, String tagMacAddress) {
        if (!env.getSp().getBoolean(PREF_LIVE_TRACKING, false)) {
            return;
        }
        driveId = tuple != null ? tuple.getDriveId() : null;
        Intent intent = new Intent(ACTION_LIVE_TRIP_STARTED).putExtra(EXTRA_DRIVE_ID, driveId);
        if (tagMacAddress != null) {
            intent.putExtra(EXTRA_TAG_MAC, tagMacAddress);
        }
        env.getLocalBroadcastManager().sendBroadcast(intent);
    }

    public synchronized void stop() {
        if (driveId == null && !env.getSp().getBoolean(PREF_LIVE_TRACKING, false)) {
            return;
        }
        env.getLocalBroadcastManager().sendBroadcast(new Intent(ACTION_LIVE_TRIP_ENDED).putExtra(EXTRA_DRIVE_ID, driveId));
        driveId = null;
    }

    public synchronized boolean isTracking() {
        return driveId != null;
    }
}
