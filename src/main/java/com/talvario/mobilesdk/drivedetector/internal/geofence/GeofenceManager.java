/*
 * Describes geofence handling as three observable flows (parked, user and the full list), plus
 * suspending operations that plant a geofence or replant or clear one by its GeofenceType.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface GeofenceManager {
  Flow<Geofence> getParkedGeofence();

  Flow<Geofence> getUserGeofence();

  Flow<java.util.List<Geofence>> getAllGeofences();

  Object plant(Geofence geofence, Continuation<? super Unit> continuation);

  Object replant(GeofenceType geofenceType, Continuation<? super Unit> continuation);

  Object clear(GeofenceType geofenceType, Continuation<? super Unit> continuation);
}
