/*
 * Assembles FlyingState objects from a caller-supplied StateChange and five provider-backed
 * dependencies: the configuration snapshot, a speed monitor, a coarse speed monitor, a GPS
 * requester and a clock. get() resolves the providers on each call and passes them to newInstance,
 * the single caller of the FlyingState constructor. The set is smaller than in
 * DrivingState_Factory or GpsBurstState_Factory, with no event source, wakelock, car connection,
 * activity or step requesters.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester;
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class FlyingState_Factory {
  private final Provider<ConfigurationSnapshot> configurationSnapshotProvider;

  private final Provider<SpeedMonitor> speedMonitorProvider;

  private final Provider<CoarseSpeedMonitor> coarseSpeedMonitorProvider;

  private final Provider<GpsRequester> gpsRequesterProvider;

  /**
   * Clock provider, named without the Provider suffix used by the other fields.
   */
  private final Provider<TimeProvider> timeProvider;

  /**
   * Stores the five providers without calling them, so nothing is resolved until get().
   */
  public FlyingState_Factory(
      Provider<ConfigurationSnapshot> configurationSnapshotProvider,
      Provider<SpeedMonitor> speedMonitorProvider,
      Provider<CoarseSpeedMonitor> coarseSpeedMonitorProvider,
      Provider<GpsRequester> gpsRequesterProvider,
      Provider<TimeProvider> timeProvider) {
    this.configurationSnapshotProvider = configurationSnapshotProvider;
    this.speedMonitorProvider = speedMonitorProvider;
    this.coarseSpeedMonitorProvider = coarseSpeedMonitorProvider;
    this.gpsRequesterProvider = gpsRequesterProvider;
    this.timeProvider = timeProvider;
  }

  public static FlyingState_Factory create(
      Provider<ConfigurationSnapshot> configurationSnapshotProvider,
      Provider<SpeedMonitor> speedMonitorProvider,
      Provider<CoarseSpeedMonitor> coarseSpeedMonitorProvider,
      Provider<GpsRequester> gpsRequesterProvider,
      Provider<TimeProvider> timeProvider) {
    return new FlyingState_Factory(configurationSnapshotProvider, speedMonitorProvider, coarseSpeedMonitorProvider, gpsRequesterProvider, timeProvider);
  }

  /**
   * The parameter order matches the FlyingState constructor call, event first and clock last; a
   * change to that constructor needs a matching change here and in get().
   */
  public static FlyingState newInstance(StateChange enteredEvent,
      ConfigurationSnapshot configurationSnapshot, SpeedMonitor speedMonitor,
      CoarseSpeedMonitor coarseSpeedMonitor, GpsRequester gpsRequester, TimeProvider timeProvider) {
    return new FlyingState(enteredEvent, configurationSnapshot, speedMonitor, coarseSpeedMonitor, gpsRequester, timeProvider);
  }

  /**
   * Builds one new FlyingState per call, asking the five providers from left to right; a provider
   * that throws stops construction before the later ones run.
   */
  public FlyingState get(StateChange enteredEvent) {
    return newInstance(enteredEvent, configurationSnapshotProvider.get(), speedMonitorProvider.get(), coarseSpeedMonitorProvider.get(), gpsRequesterProvider.get(), timeProvider.get());
  }
}
