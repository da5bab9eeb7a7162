/*
 * Pretty-printers for geofencing log output: one renders a single OsGeofence as its request ID,
 * one renders a whole OsGeofencingEvent, and one turns a raw Play Services transition code into a
 * word. The toString methods of AndroidGeofence and AndroidGeofencingEvent call these.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence;

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocationKt;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.PrettyAgeKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.sensor.Intrinsics;

public final class OsGeofencingEventPrettyKt {
    public static final String getPretty(OsGeofence osGeofence) {
        Intrinsics.B(osGeofence, "<this>");
        return "OsGeofence(requestId=" + osGeofence.getRequestId() + ")";
    }

    public static final String getPretty(OsGeofencingEvent osGeofencingEvent) {
        List<String> arrayList;
        Intrinsics.B(osGeofencingEvent, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append("OsGeofencingEvent(age=");
        OsLocation triggeringLocation = osGeofencingEvent.getTriggeringLocation();
        // The age comes from the triggering location's time. With no location, a null time is
        // passed to the age formatter.
        DdTime ddTime = null;
        if (triggeringLocation != null) {
            ddTime = OsLocationKt.getDdTime(triggeringLocation);
        }
        sb.append(PrettyAgeKt.prettyAgeFromDdTime(ddTime));
        sb.append(", transition=");
        sb.append(getPrettyGeofenceTransition(osGeofencingEvent.getGeofenceTransition()));
        sb.append(", geofences=");
        List<OsGeofence> triggeringGeofences = osGeofencingEvent.getTriggeringGeofences();
        // Only request IDs are printed, so the geofences show as a list like [home, work], or as
        // null when the event has no list.
        if (triggeringGeofences == null) {
            arrayList = null;
        } else {
            ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(triggeringGeofences, 10));
            for (OsGeofence osGeofence : triggeringGeofences) {
                arrayList2.add(osGeofence.getRequestId());
            }
            arrayList = arrayList2;
        }
        sb.append(arrayList);
        sb.append(", triggeringLocation=");
        sb.append(osGeofencingEvent.getTriggeringLocation());
        // The error part is appended only for failed events, for example error=1000 just before
        // the closing parenthesis. Otherwise nothing is added.
        sb.append(osGeofencingEvent.getHasError() ? "error=" + osGeofencingEvent.getErrorCode() : "");
        sb.append(')');
        return sb.toString();
    }

    public static final String getPrettyGeofenceTransition(int i2) {
        // Uses the Play Services transition constants: 1 is enter, 2 is exit and 4 is dwell. Any
        // other value, such as 3, prints as ?.
        return i2 != 1 ? i2 != 2 ? i2 != 4 ? "?" : "DWELL" : "EXIT" : "ENTER";
    }
}
