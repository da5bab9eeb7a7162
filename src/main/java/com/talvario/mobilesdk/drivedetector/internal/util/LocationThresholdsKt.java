/*
 * Decides whether an OS location fix is precise enough to count as high accuracy.
 */
package com.talvario.mobilesdk.drivedetector.internal.util;

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation;

import app.sensor.Intrinsics;

public final class LocationThresholdsKt {
    public static final boolean isHighAccuracy(OsLocation osLocation, LocationThresholds locationThresholds) {
        Intrinsics.checkNotNullParameter(osLocation, "<this>");
        Intrinsics.checkNotNullParameter(locationThresholds, "thresholds");
        // The comparison is a strict less-than: with a threshold of 20, an accuracy of 19.9 passes
        // and 20 fails, and a fix that lacks accuracy always fails.
        return osLocation.hasAccuracy() && osLocation.getAccuracy() < locationThresholds.getHighAccuracyM();
    }
}
