/*
 * Supplies GeofenceErrorHandlerImpl instances from an EventSource and a DirtyGeofenceTracker:
 * get() resolves both from the stored providers and forwards them to newInstance, which calls the
 * constructor. create builds the factory from the two providers, and newInstance may be called
 * directly when both dependencies already exist.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker;

public final class GeofenceErrorHandlerImpl_Factory implements Factory<GeofenceErrorHandlerImpl> {
  private final Provider<EventSource> eventSourceProvider;

  private final Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider;

  public GeofenceErrorHandlerImpl_Factory(Provider<EventSource> eventSourceProvider,
      Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider) {
    this.eventSourceProvider = eventSourceProvider;
    this.dirtyGeofenceTrackerProvider = dirtyGeofenceTrackerProvider;
  }

  @Override
  public GeofenceErrorHandlerImpl get() {
    // Both providers are queried on each call, so every get() yields a new handler built from
    // whatever instances the providers return at that moment.
    return newInstance(eventSourceProvider.get(), dirtyGeofenceTrackerProvider.get());
  }

  public static GeofenceErrorHandlerImpl_Factory create(
      Provider<EventSource> eventSourceProvider,
      Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider) {
    return new GeofenceErrorHandlerImpl_Factory(eventSourceProvider,
        dirtyGeofenceTrackerProvider);
  }

  public static GeofenceErrorHandlerImpl newInstance(EventSource eventSource,
      DirtyGeofenceTracker dirtyGeofenceTracker) {
    return new GeofenceErrorHandlerImpl(eventSource, dirtyGeofenceTracker);
  }
}
