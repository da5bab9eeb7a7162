/*
 * Declares one boolean dirty flag, read as a Flow<Boolean> and written through the suspending
 * setDirty.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.repository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface DirtyGeofenceTrackerRepository {
  Flow<Boolean> isDirty();

  Object setDirty(boolean dirty, Continuation<? super Unit> continuation);
}
