package com.talvario.mobilesdk.drivedetector.internal.geofence.manualgeofencebreaks;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceManager;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

/**
 * Builds ManualGeofenceBreaksImpl from six providers. Every get() resolves all six again and
 * constructs a new instance.
 */
public final class ManualGeofenceBreaksImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider geofenceManagerProvider;

  private final AnomalyListenerProvider eventSourceProvider;

  private final AnomalyListenerProvider eventSinkProvider;

  private final AnomalyListenerProvider debugInfoSinkProvider;

  private final AnomalyListenerProvider locationThresholdsProvider;

  private final AnomalyListenerProvider configProvider;

  public ManualGeofenceBreaksImpl_Factory(
      AnomalyListenerProvider geofenceManagerProvider,
      AnomalyListenerProvider eventSourceProvider,
      AnomalyListenerProvider eventSinkProvider,
      AnomalyListenerProvider debugInfoSinkProvider,
      AnomalyListenerProvider locationThresholdsProvider,
      AnomalyListenerProvider configProvider) {
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.debugInfoSinkProvider = debugInfoSinkProvider;
    this.locationThresholdsProvider = locationThresholdsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ManualGeofenceBreaksImpl get() {
    // Arguments must follow the newInstance order: geofence manager, event source, event sink,
    // debug info sink, location thresholds, config. If two providers of different types are
    // swapped, the error is a ClassCastException here, not at wiring time.
    return newInstance((GeofenceManager) geofenceManagerProvider.get(), (EventSource) eventSourceProvider.get(), (EventSink) eventSinkProvider.get(), (DebugInfoSink) debugInfoSinkProvider.get(), (LocationThresholds) locationThresholdsProvider.get(), (ConfigurationSnapshot) configProvider.get());
  }

  /**
   * Static counterpart of the constructor. Either way the providers stay unresolved until get().
   */
  public static ManualGeofenceBreaksImpl_Factory create(
      AnomalyListenerProvider geofenceManagerProvider,
      AnomalyListenerProvider eventSourceProvider,
      AnomalyListenerProvider eventSinkProvider,
      AnomalyListenerProvider debugInfoSinkProvider,
      AnomalyListenerProvider locationThresholdsProvider,
      AnomalyListenerProvider configProvider) {
    return new ManualGeofenceBreaksImpl_Factory(geofenceManagerProvider, eventSourceProvider, eventSinkProvider, debugInfoSinkProvider, locationThresholdsProvider, configProvider);
  }

  /**
   * Builds the instance from dependencies that are already resolved, with no provider lookups.
   */
  public static ManualGeofenceBreaksImpl newInstance(GeofenceManager geofenceManager,
      EventSource eventSource, EventSink eventSink, DebugInfoSink debugInfoSink,
      LocationThresholds locationThresholds, ConfigurationSnapshot config) {
    return new ManualGeofenceBreaksImpl(geofenceManager, eventSource, eventSink, debugInfoSink, locationThresholds, config);
  }
}
