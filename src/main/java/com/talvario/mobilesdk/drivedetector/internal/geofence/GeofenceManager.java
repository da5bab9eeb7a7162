package com.talvario.mobilesdk.drivedetector.internal.geofence;

import core.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.h_2;

public interface GeofenceManager {
  h_2 getParkedGeofence();

  h_2 getUserGeofence();

  h_2 getAllGeofences();

  Object plant(Geofence geofence, Continuation<? super Unit> continuation);

  /**
   * Replant and clear take a type, so Parked and User geofences are handled separately.
   */
  Object replant(GeofenceType geofenceType, Continuation<? super Unit> continuation);

  Object clear(GeofenceType geofenceType, Continuation<? super Unit> continuation);
}
