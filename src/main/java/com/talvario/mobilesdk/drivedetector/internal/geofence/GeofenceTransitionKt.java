/*
 * Maps a transition to its counterpart: Enter gives Exit and Exit gives Enter.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence;

import kotlin.NoWhenBranchMatchedException;

import app.sensor.Intrinsics;

public final class GeofenceTransitionKt {
  public static final GeofenceTransition opposite(GeofenceTransition transition) {
    Intrinsics.checkNotNullParameter(transition, "<this>");
    // With only two constants the default branch cannot be reached, and it throws so the switch
    // stays total.
    switch (transition) {
      case Enter:
        return GeofenceTransition.Exit;
      case Exit:
        return GeofenceTransition.Enter;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
