package com.talvario.mobilesdk.drivedetector.internal.geofence.repository;

import kotlin.Unit;

import com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceType;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads return Flows. Writes are suspending calls in continuation form that return Unit or the
 * coroutine suspension marker.
 */
public interface GeofenceRepository {
  /**
   * Get all Geofences from the repository
   */
  Flow<java.util.List<com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence>> getAll();

  /**
   * Get a Geofence from the repository
   */
  Flow<com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence> get(GeofenceType geofenceType);

  /**
   * Update an already existing Geofence or add a new Geofence to the repository
   */
  Object update(Geofence geofence, Continuation<? super Unit> continuation);

  /**
   * Remove a Geofence from the repository
   */
  Object remove(GeofenceType geofenceType, Continuation<? super Unit> continuation);
}
