/*
 * Builds a short log label for a GeofenceId from its type, via the type pretty-printer, and the
 * age of its plant time, via the supplied AgeFormatter. The result looks like
 * GeofenceId(type=<type>,age=<age>), with no space after the comma.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence;

import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceTypePrettyKt;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter;

import app.sensor.Intrinsics;

public final class GeofenceIdKt {
    public static final String pretty(GeofenceId geofenceId, AgeFormatter ageFormatter) {
        Intrinsics.B(geofenceId, "<this>");
        Intrinsics.B(ageFormatter, "ageFormatter");
        StringBuilder sb = new StringBuilder();
        sb.append("GeofenceId(type=");
        sb.append(GeofenceTypePrettyKt.getPretty(geofenceId.getType()));
        sb.append(",age=");
        sb.append(ageFormatter.prettyAgeFromDdTime(geofenceId.getPlantTime()));
        sb.append(')');
        return sb.toString();
    }
}
