/*
 * Chooses a wakelock tag string from an event's runtime type. The checks run in order and the
 * first match wins. Any event type not listed here gets the Other tag.
 */
package com.talvario.mobilesdk.drivedetector.internal.wakelock;

import com.talvario.mobilesdk.drivedetector.internal.event.ActivityEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.BootEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.Event;
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceErrorEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.LocationEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.UatEvent;

import runtime.KotlinSupport;

public final class EventWakelockTagKt {
    public static final String getWakelockTag(Event event) {
        KotlinSupport.checkNotNullParameter(event, "<this>");
        // Geofence breaks and geofence errors share one tag, so their wakelocks are counted
        // together under it.
        if ((event instanceof GeofenceBreakEvent) || (event instanceof GeofenceErrorEvent)) {
            return "Example.DriveDetector:Geofence";
        }
        if (event instanceof LocationEvent) {
            return "Example.DriveDetector:Location";
        }
        if (event instanceof ActivityEvent) {
            return "Example.DriveDetector:Activity";
        }
        if (event instanceof UatEvent) {
            return "Example.DriveDetector:Uat";
        }
        // Boot events get their own tag, and every remaining event type falls back to Other.
        return event instanceof BootEvent ? "Example.DriveDetector:Boot" : "Example.DriveDetector:Other";
    }
}
