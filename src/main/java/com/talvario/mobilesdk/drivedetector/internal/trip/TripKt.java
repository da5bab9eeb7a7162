/*
 * Extension helper on Trip; isPhantom answers false for every non-null trip it is given.
 */
package com.talvario.mobilesdk.drivedetector.internal.trip;

import app.sensor.Intrinsics;

public final class TripKt {
    public static final boolean isPhantom(Trip trip) {
        Intrinsics.checkNotNullParameter(trip, "<this>");
        return false;
    }
}
