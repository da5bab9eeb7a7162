/*
 * Static helpers that read an OsLocation into plain values. Each optional field becomes a boxed
 * Float, or null when its matching has-check fails. The time fields are grouped into a DdTime and
 * the coordinates into a LatLng, and the provider name gets a fallback.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps;

import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;
import com.talvario.mobilesdk.drivedetector.internal.util.LatLng;

import app.sensor.Intrinsics;

public final class OsLocationKt {
    /**
     * Null means the location carries no accuracy, not zero accuracy, and callers must tell the
     * two apart.
     */
    public static final Float getAccuracyOrNull(OsLocation osLocation) {
        Intrinsics.checkNotNullParameter(osLocation, "<this>");
        if (osLocation.hasAccuracy()) {
            return Float.valueOf(osLocation.getAccuracy());
        }
        return null;
    }

    public static final DdTime getDdTime(OsLocation osLocation) {
        Intrinsics.checkNotNullParameter(osLocation, "<this>");
        // Arguments go in DdTime's order: boot count, elapsed realtime in nanoseconds, then
        // getTime().
        return new DdTime(osLocation.getBootCount(), osLocation.getElapsedRealtimeNanos(), osLocation.getTime());
    }

    public static final LatLng getLatLng(OsLocation osLocation) {
        Intrinsics.checkNotNullParameter(osLocation, "<this>");
        return new LatLng(osLocation.getLatitude(), osLocation.getLongitude());
    }

    public static final String getSafeProvider(OsLocation osLocation) {
        Intrinsics.checkNotNullParameter(osLocation, "<this>");
        String provider = osLocation.getProvider();
        // A null provider becomes the fixed text UNKNOWN, so callers always get a non-null string.
        return provider == null ? "UNKNOWN" : provider;
    }

    public static final Float getSpeedAccuracyOrNull(OsLocation osLocation) {
        Intrinsics.checkNotNullParameter(osLocation, "<this>");
        if (osLocation.hasSpeedAccuracy()) {
            return Float.valueOf(osLocation.getSpeedAccuracyMetersPerSecond());
        }
        return null;
    }

    public static final Float getSpeedOrNull(OsLocation osLocation) {
        Intrinsics.checkNotNullParameter(osLocation, "<this>");
        if (osLocation.hasSpeed()) {
            return Float.valueOf(osLocation.getSpeed());
        }
        return null;
    }
}
