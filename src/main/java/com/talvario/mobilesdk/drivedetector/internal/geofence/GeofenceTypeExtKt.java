/*
 * Converts transitions to and from integer codes so that geofence events can be passed to and read
 * from the platform API.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence;

import kotlin.NoWhenBranchMatchedException;

import app.sensor.Intrinsics;

public final class GeofenceTypeExtKt {
  // Maps to the platform's geofence transition values (1 = enter, 2 = exit).
  public static final int toOsValue(GeofenceTransition transition) {
    Intrinsics.checkNotNullParameter(transition, "<this>");
    switch (transition) {
      case Enter:
        return 1;
      case Exit:
        return 2;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Inverse of toOsValue: 1 gives Enter and 2 gives Exit, and any other code, such as 4, throws
   * IllegalStateException with the message Unhandled transition type: 4.
   */
  public static final GeofenceTransition toGeofenceTransition(int osValue) {
    switch (osValue) {
      case 1:
        return GeofenceTransition.Enter;
      case 2:
        return GeofenceTransition.Exit;
      default:
        throw new IllegalStateException(("Unhandled transition type: " + osValue).toString());
    }
  }
}
