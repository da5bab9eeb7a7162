/*
 * Builds DirtyGeofenceTrackerImpl objects for Dagger from two providers, one for the tracker
 * repository and one for the time source. get() pulls one value from each provider on every call
 * and passes both to newInstance, so each call yields a new tracker. create() only wraps the
 * providers, and newInstance() serves callers that already hold both dependencies.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.repository.DirtyGeofenceTrackerRepository;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class DirtyGeofenceTrackerImpl_Factory implements Factory {
  private final Provider dirtyGeofenceTrackerRepositoryProvider;

  private final Provider timeProvider;

  public DirtyGeofenceTrackerImpl_Factory(
      Provider dirtyGeofenceTrackerRepositoryProvider,
      Provider timeProvider) {
    this.dirtyGeofenceTrackerRepositoryProvider = dirtyGeofenceTrackerRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public DirtyGeofenceTrackerImpl get() {
    // The providers are raw, so each value is cast here; a provider that returns some other type
    // fails with ClassCastException at this point.
    return newInstance((DirtyGeofenceTrackerRepository) dirtyGeofenceTrackerRepositoryProvider.get(),
        (TimeProvider) timeProvider.get());
  }

  public static DirtyGeofenceTrackerImpl_Factory create(
      Provider dirtyGeofenceTrackerRepositoryProvider,
      Provider timeProvider) {
    return new DirtyGeofenceTrackerImpl_Factory(dirtyGeofenceTrackerRepositoryProvider, timeProvider);
  }

  public static DirtyGeofenceTrackerImpl newInstance(
      DirtyGeofenceTrackerRepository dirtyGeofenceTrackerRepository, TimeProvider timeProvider) {
    return new DirtyGeofenceTrackerImpl(dirtyGeofenceTrackerRepository, timeProvider);
  }
}
