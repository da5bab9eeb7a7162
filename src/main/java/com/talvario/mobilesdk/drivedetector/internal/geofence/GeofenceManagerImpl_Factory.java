/*
 * Supplies GeofenceManagerImpl instances for Dagger from three providers: a GeofencePlanter, a
 * GeofenceRepository and a DirtyGeofenceTracker. get() resolves each provider and hands the three
 * results to newInstance, which calls the constructor with them in the same order. create builds
 * the factory from the providers without resolving any of them.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofencePlanter;
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker;
import com.talvario.mobilesdk.drivedetector.internal.geofence.repository.GeofenceRepository;

public final class GeofenceManagerImpl_Factory implements Factory<GeofenceManagerImpl> {
  private final Provider<GeofencePlanter> geofencePlanterProvider;

  private final Provider<GeofenceRepository> geofenceRepositoryProvider;

  private final Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider;

  public GeofenceManagerImpl_Factory(Provider<GeofencePlanter> geofencePlanterProvider,
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider) {
    this.geofencePlanterProvider = geofencePlanterProvider;
    this.geofenceRepositoryProvider = geofenceRepositoryProvider;
    this.dirtyGeofenceTrackerProvider = dirtyGeofenceTrackerProvider;
  }

  @Override
  public GeofenceManagerImpl get() {
    // Dependencies are resolved planter first, then repository, then tracker, on every call, so
    // each get() returns a separate GeofenceManagerImpl; whether the dependencies are shared is
    // decided by the providers, not here.
    return newInstance(geofencePlanterProvider.get(), geofenceRepositoryProvider.get(), dirtyGeofenceTrackerProvider.get());
  }

  public static GeofenceManagerImpl_Factory create(Provider<GeofencePlanter> geofencePlanterProvider,
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider) {
    return new GeofenceManagerImpl_Factory(geofencePlanterProvider, geofenceRepositoryProvider, dirtyGeofenceTrackerProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build a manager without creating
   * the factory; the argument order must match the GeofenceManagerImpl constructor.
   */
  public static GeofenceManagerImpl newInstance(GeofencePlanter geofencePlanter,
      GeofenceRepository geofenceRepository, DirtyGeofenceTracker dirtyGeofenceTracker) {
    return new GeofenceManagerImpl(geofencePlanter, geofenceRepository, dirtyGeofenceTracker);
  }
}
