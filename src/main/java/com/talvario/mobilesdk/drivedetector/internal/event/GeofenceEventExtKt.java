/*
 * Helpers for geofence events: debug strings for break and error events, the distance from a
 * break's triggering location to its resolved geofence, and mappings from GeofenceBreakReason to a
 * display name and to a StateChangeReason.
 */
package com.talvario.mobilesdk.drivedetector.internal.event;

import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceTransitionPrettyKt;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocationKt;
import com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChangeReason;
import com.talvario.mobilesdk.drivedetector.internal.util.EventLocation;
import com.talvario.mobilesdk.drivedetector.internal.util.LatLng;

import kotlin.NoWhenBranchMatchedException;


public final class GeofenceEventExtKt {
    public static final String getDebug(GeofenceBreakEvent geofenceBreakEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geofenceBreakEvent, "<this>");
        // The result has the form GeofenceBreak(transition, id type, reason). For example, a
        // Manual break gives a string that ends in ", Manual)".
        return "GeofenceBreak(" + GeofenceTransitionPrettyKt.getPretty(geofenceBreakEvent.getGeofenceTransition()) + ", " + geofenceBreakEvent.getGeofenceId().getType() + ", " + getPretty(geofenceBreakEvent.getReason()) + ")";
    }

    public static final String getDebug(GeofenceErrorEvent geofenceErrorEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geofenceErrorEvent, "<this>");
        return "GeofenceError(" + geofenceErrorEvent.getErrorCode() + ")";
    }

    public static final Float getDistance(GeofenceBreakEvent geofenceBreakEvent) {
        EventLocation location;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geofenceBreakEvent, "<this>");
        Geofence resolvedGeofence = geofenceBreakEvent.getResolvedGeofence();
        // Returns null when the break has no resolved geofence, when that geofence has no
        // location, or when the location has no coordinates. The distance is computed only once
        // all three are present.
        if (resolvedGeofence == null || (location = resolvedGeofence.getLocation()) == null) {
            return null;
        }
        LatLng latLng = location.getLatLng();
        if (latLng == null) {
            return null;
        }
        // Measures from the geofence's stored point to the coordinates of the OS location that
        // triggered the break.
        return latLng.distanceTo(OsLocationKt.getLatLng(geofenceBreakEvent.getTriggeringLocation()));
    }

    public static final String getPretty(GeofenceBreakReason geofenceBreakReason) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geofenceBreakReason, "<this>");
        // The branches follow declaration order: ordinal 0 is System and 1 is Manual. Reordering
        // the enum constants would swap these results.
        switch (geofenceBreakReason.ordinal()) {
            case 0:
                return "System";
            case 1:
                return "Manual";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final StateChangeReason getStateChangeReason(GeofenceBreakReason geofenceBreakReason) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geofenceBreakReason, "<this>");
        // System maps to GeofenceBreak and Manual to ManualGeofenceBreak. With two constants, the
        // default branch cannot be reached.
        switch (geofenceBreakReason.ordinal()) {
            case 0:
                return StateChangeReason.GeofenceBreak;
            case 1:
                return StateChangeReason.ManualGeofenceBreak;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
