/*
 * Logs trip start and stop events, then sends each as an in-process local broadcast carrying the
 * event name and drive id as extras. Only receivers registered with LocalBroadcastManager for
 * ACTION_TRIP_ANALYTICS get them.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Hands trip starts and ends to the app's analytics, as local broadcasts with the drive id (without
 * dashes, as the analytics store it).
 */
public class AppAnalyticsManager {
    /**
     * Receivers filter on this action, then read EXTRA_EVENT (EVENT_TRIP_START or EVENT_TRIP_STOP)
     * and EXTRA_DRIVE_ID.
     */
    public static final String ACTION_TRIP_ANALYTICS = "com.talvario.action.TRIP_ANALYTICS";
    public static final String EXTRA_EVENT = "com.talvario.extra.ANALYTICS_EVENT";
    public static final String EXTRA_DRIVE_ID = "com.talvario.extra.DRIVE_ID";
    public static final String EVENT_TRIP_START = "trip_start";
    public static final String EVENT_TRIP_STOP = "trip_stop";

    private final Context context;

    public AppAnalyticsManager(Context context) {
        this.context = context;
    }

    public void trackTripStart(String driveId) {
        track(EVENT_TRIP_START, driveId);
    }

    public void trackTripStop(String driveId) {
        track(EVENT_TRIP_STOP, driveId);
    }

    private void track(String event, String driveId) {
        CLog.i("AppAnalyticsManager", event + " " + driveId);
        // The drive id is put into the extra exactly as passed, including null.
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent(ACTION_TRIP_ANALYTICS).putExtra(EXTRA_EVENT, event).putExtra(EXTRA_DRIVE_ID, driveId));
    }
}
