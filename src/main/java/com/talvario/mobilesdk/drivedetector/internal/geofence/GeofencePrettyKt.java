/*
 * Renders a Geofence as a single-line debug string, handing the id, transition, initial trigger
 * and location to their own pretty helpers and appending the radius as it is.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence;

import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceIdKt;
import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceTransitionPrettyKt;
import com.talvario.mobilesdk.drivedetector.internal.util.EventLocationPrettyKt;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter;

import app.sensor.Intrinsics;

public final class GeofencePrettyKt {
  public static final String pretty(Geofence geofence, AgeFormatter ageFormatter) {
    Intrinsics.checkNotNullParameter(geofence, "<this>");
    Intrinsics.checkNotNullParameter(ageFormatter, "ageFormatter");
    StringBuilder builder = new StringBuilder();
    GeofenceTransition initialTrigger = geofence.getInitialTrigger();
    // The ternary yields a String, so a null initialTrigger is appended as the text null; for
    // example, a geofence with no initial trigger shows initialTrigger=null. Fields always appear
    // in the order id, transition, initialTrigger, location, radius.
    builder.append("Geofence(id=").append(GeofenceIdKt.pretty(geofence.getId(), ageFormatter)).append(",transition=").append(GeofenceTransitionPrettyKt.getPretty(geofence.getTransition())).append(",initialTrigger=").append(initialTrigger != null ? GeofenceTransitionPrettyKt.getPretty(initialTrigger) : null).append(",location=").append(EventLocationPrettyKt.pretty(geofence.getLocation(), ageFormatter)).append(",radius=").append(geofence.getRadius());
    return builder.toString();
  }
}
