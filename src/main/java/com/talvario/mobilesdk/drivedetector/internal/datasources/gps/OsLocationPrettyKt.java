/*
 * Formats an OsLocation as a one-line debug string, such as OsLocation(age=…, provider=gps,
 * accuracy=5.0, speed=null,speedAccuracy=null), with the age taken from its DdTime.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps;

import com.talvario.mobilesdk.drivedetector.internal.util.logging.PrettyAgeKt;

import app.sensor.Intrinsics;

public final class OsLocationPrettyKt {
    public static final String getPretty(OsLocation osLocation) {
        Intrinsics.checkNotNullParameter(osLocation, "<this>");
        StringBuilder sb = new StringBuilder("OsLocation(age=");
        sb.append(PrettyAgeKt.prettyAgeFromDdTime(OsLocationKt.getDdTime(osLocation)));
        sb.append(", provider=");
        // Uses the raw provider, so a missing one prints as null rather than the UNKNOWN fallback
        // of getSafeProvider.
        sb.append(osLocation.getProvider());
        sb.append(", accuracy=");
        sb.append(OsLocationKt.getAccuracyOrNull(osLocation));
        sb.append(", speed=");
        sb.append(OsLocationKt.getSpeedOrNull(osLocation));
        sb.append(",speedAccuracy=");
        sb.append(OsLocationKt.getSpeedAccuracyOrNull(osLocation));
        sb.append(")");
        return sb.toString();
    }
}
