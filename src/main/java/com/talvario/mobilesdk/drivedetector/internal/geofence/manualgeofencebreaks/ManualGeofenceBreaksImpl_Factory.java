/*
 * Dagger factory that assembles ManualGeofenceBreaksImpl from six dependencies: a geofence
 * manager, an event source and sink, a debug-info sink, location thresholds and a configuration
 * snapshot. Each dependency sits behind its own Provider, and get() resolves all six on every call
 * before forwarding them to newInstance, so this class shares no instance between calls. All six
 * providers share the raw Provider type, so the argument order in the constructor, create() and
 * get() must line up by position alone.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence.manualgeofencebreaks;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceManager;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

public final class ManualGeofenceBreaksImpl_Factory implements Factory {
  private final Provider geofenceManagerProvider;

  private final Provider eventSourceProvider;

  private final Provider eventSinkProvider;

  private final Provider debugInfoSinkProvider;

  private final Provider locationThresholdsProvider;

  private final Provider configProvider;

  public ManualGeofenceBreaksImpl_Factory(
      Provider geofenceManagerProvider,
      Provider eventSourceProvider,
      Provider eventSinkProvider,
      Provider debugInfoSinkProvider,
      Provider locationThresholdsProvider,
      Provider configProvider) {
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.debugInfoSinkProvider = debugInfoSinkProvider;
    this.locationThresholdsProvider = locationThresholdsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ManualGeofenceBreaksImpl get() {
    // Each raw provider value is cast to its expected type. A swapped pair of providers still
    // compiles and only fails here with ClassCastException.
    return newInstance((GeofenceManager) geofenceManagerProvider.get(), (EventSource) eventSourceProvider.get(), (EventSink) eventSinkProvider.get(), (DebugInfoSink) debugInfoSinkProvider.get(), (LocationThresholds) locationThresholdsProvider.get(), (ConfigurationSnapshot) configProvider.get());
  }

  public static ManualGeofenceBreaksImpl_Factory create(
      Provider geofenceManagerProvider,
      Provider eventSourceProvider,
      Provider eventSinkProvider,
      Provider debugInfoSinkProvider,
      Provider locationThresholdsProvider,
      Provider configProvider) {
    // Arguments pass through in exactly the order the constructor assigns them to fields.
    return new ManualGeofenceBreaksImpl_Factory(geofenceManagerProvider, eventSourceProvider, eventSinkProvider, debugInfoSinkProvider, locationThresholdsProvider, configProvider);
  }

  public static ManualGeofenceBreaksImpl newInstance(GeofenceManager geofenceManager,
      EventSource eventSource, EventSink eventSink, DebugInfoSink debugInfoSink,
      LocationThresholds locationThresholds, ConfigurationSnapshot config) {
    return new ManualGeofenceBreaksImpl(geofenceManager, eventSource, eventSink, debugInfoSink, locationThresholds, config);
  }
}
