/*
 * Builds GeofenceUpdaterImpl objects for Dagger from ten dependency providers covering geofence
 * management, events, trips, GPS and last-known location, wakelocks, time, dirty-geofence tracking
 * and configuration snapshots. The constructor only stores the providers, and nothing is resolved
 * until get() runs, which fetches every dependency and passes them to newInstance. newInstance
 * calls the GeofenceUpdaterImpl constructor with the same argument order, and create is a static
 * shorthand for the factory constructor.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.LastLocation;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.trip.ParkedLocation;
import com.talvario.mobilesdk.drivedetector.internal.trip.TripManager;
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakelockRequester;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class GeofenceUpdaterImpl_Factory implements Factory<GeofenceUpdaterImpl> {
  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<EventSource> eventSourceProvider;

  private final Provider<TripManager> tripManagerProvider;

  private final Provider<GpsRequester> gpsRequesterProvider;

  private final Provider<WakelockRequester> wakelockRequesterProvider;

  /**
   * Despite the name, this holds a Provider of TimeProvider rather than the TimeProvider itself,
   * and get() unwraps it like the other fields.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider;

  private final Provider<ParkedLocation> parkedLocationProvider;

  private final Provider<LastLocation> lastLocationProvider;

  /**
   * Yields the ConfigurationSnapshot handed to the updater; it is read each time get() runs, so a
   * new updater sees whatever this provider returns at that moment.
   */
  private final Provider<ConfigurationSnapshot> configProvider;

  /**
   * Providers are stored without being called, so building the factory does not create any
   * dependency.
   */
  public GeofenceUpdaterImpl_Factory(Provider<GeofenceManager> geofenceManagerProvider,
      Provider<EventSource> eventSourceProvider, Provider<TripManager> tripManagerProvider,
      Provider<GpsRequester> gpsRequesterProvider,
      Provider<WakelockRequester> wakelockRequesterProvider, Provider<TimeProvider> timeProvider,
      Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider,
      Provider<ParkedLocation> parkedLocationProvider, Provider<LastLocation> lastLocationProvider,
      Provider<ConfigurationSnapshot> configProvider) {
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.tripManagerProvider = tripManagerProvider;
    this.gpsRequesterProvider = gpsRequesterProvider;
    this.wakelockRequesterProvider = wakelockRequesterProvider;
    this.timeProvider = timeProvider;
    this.dirtyGeofenceTrackerProvider = dirtyGeofenceTrackerProvider;
    this.parkedLocationProvider = parkedLocationProvider;
    this.lastLocationProvider = lastLocationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GeofenceUpdaterImpl get() {
    // All ten providers are queried on every call, left to right in the listed order, and each
    // call returns a fresh GeofenceUpdaterImpl; whether dependencies are shared between updaters
    // is up to each provider's binding.
    return newInstance(geofenceManagerProvider.get(), eventSourceProvider.get(), tripManagerProvider.get(), gpsRequesterProvider.get(), wakelockRequesterProvider.get(), timeProvider.get(), dirtyGeofenceTrackerProvider.get(), parkedLocationProvider.get(), lastLocationProvider.get(), configProvider.get());
  }

  public static GeofenceUpdaterImpl_Factory create(
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<EventSource> eventSourceProvider, Provider<TripManager> tripManagerProvider,
      Provider<GpsRequester> gpsRequesterProvider,
      Provider<WakelockRequester> wakelockRequesterProvider, Provider<TimeProvider> timeProvider,
      Provider<DirtyGeofenceTracker> dirtyGeofenceTrackerProvider,
      Provider<ParkedLocation> parkedLocationProvider, Provider<LastLocation> lastLocationProvider,
      Provider<ConfigurationSnapshot> configProvider) {
    return new GeofenceUpdaterImpl_Factory(geofenceManagerProvider, eventSourceProvider, tripManagerProvider, gpsRequesterProvider, wakelockRequesterProvider, timeProvider, dirtyGeofenceTrackerProvider, parkedLocationProvider, lastLocationProvider, configProvider);
  }

  /**
   * The parameter order here and in the constructor call must stay in step with the
   * GeofenceUpdaterImpl constructor; adding or reordering a dependency means changing the field
   * list, the factory constructor, get() and create together.
   */
  public static GeofenceUpdaterImpl newInstance(GeofenceManager geofenceManager,
      EventSource eventSource, TripManager tripManager, GpsRequester gpsRequester,
      WakelockRequester wakelockRequester, TimeProvider timeProvider,
      DirtyGeofenceTracker dirtyGeofenceTracker, ParkedLocation parkedLocation,
      LastLocation lastLocation, ConfigurationSnapshot config) {
    return new GeofenceUpdaterImpl(geofenceManager, eventSource, tripManager, gpsRequester, wakelockRequester, timeProvider, dirtyGeofenceTracker, parkedLocation, lastLocation, config);
  }
}
