/*
 * Returns a fixed display label for each GeofenceType that matches the constant's name: Parked
 * gives Parked and User gives User.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence;

import kotlin.NoWhenBranchMatchedException;

import app.sensor.Intrinsics;

public final class GeofenceTypePrettyKt {
  public static final String getPretty(GeofenceType type) {
    Intrinsics.checkNotNullParameter(type, "<this>");
    switch (type) {
      case Parked:
        return "Parked";
      case User:
        return "User";
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
