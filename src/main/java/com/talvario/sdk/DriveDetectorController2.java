/*
 * Keeps one process-wide object whose synchronized methods mark phone-only trips as stopped and
 * remember the last detector event. getInstance() ignores its context.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.internal.types.PhoneOnlyStopReason;

/** Ends phone-only trips and remembers the last detector events, for the legacy service. */
class DriveDetectorController2 {
    private static DriveDetectorController2 instance;
    private String lastEvent;

    static synchronized DriveDetectorController2 getInstance(Context context) {
        if (instance == null) {
            instance = new DriveDetectorController2();
        }
        return instance;
    }

    /** Marks the trip stopped for the reason. */
    synchronized void handleTripStop(PhoneOnlyTrip trip, PhoneOnlyStopReason reason) {
        // The reason is written straight onto the trip object the caller passed; this method keeps
        // no list of trips.
        trip.stopReason = reason;
        CLog.i("DriveDetectorController", "trip stop " + reason + " after " + trip.locations.size() + " fixes, "
                + trip.userActivities.size() + " activities");
    }

    synchronized void notifyEvent(String tag, String event) {
        // Only the latest event is kept, and each call overwrites the one before; getLastEvent()
        // returns null until the first event.
        lastEvent = event;
        CLog.d(tag, "drive detector event " + event);
    }

    synchronized String getLastEvent() {
        return lastEvent;
    }
}
