/*
 * Maps the SDK's GeofenceTransition enum to the log labels Enter and Exit.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence;

import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceTransition;

import kotlin.NoWhenBranchMatchedException;

import app.sensor.Intrinsics;

public final class GeofenceTransitionPrettyKt {
    public static final String getPretty(GeofenceTransition geofenceTransition) {
        Intrinsics.B(geofenceTransition, "<this>");
        // Any enum constant other than Enter and Exit, such as one added later, throws
        // NoWhenBranchMatchedException instead of producing a label.
        switch (geofenceTransition) {
            case Enter:
                return "Enter";
            case Exit:
                return "Exit";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
