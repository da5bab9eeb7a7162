package com.talvario.mobilesdk.drivedetector.internal.statemachine.states;

import provision.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester;
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

/**
 * Provides FlyingState with five dependencies: configuration, the fine and coarse speed monitors,
 * GPS requests and time. No event source, wakelock or activity requester is passed to it.
 */
public final class FlyingState_Factory {
  private final AnomalyListenerProvider<ConfigurationSnapshot> configurationSnapshotProvider;

  private final AnomalyListenerProvider<SpeedMonitor> speedMonitorProvider;

  private final AnomalyListenerProvider<CoarseSpeedMonitor> coarseSpeedMonitorProvider;

  private final AnomalyListenerProvider<GpsRequester> gpsRequesterProvider;

  private final AnomalyListenerProvider<TimeProvider> timeProvider;

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public FlyingState_Factory(
      AnomalyListenerProvider<ConfigurationSnapshot> configurationSnapshotProvider,
      AnomalyListenerProvider<SpeedMonitor> speedMonitorProvider,
      AnomalyListenerProvider<CoarseSpeedMonitor> coarseSpeedMonitorProvider,
      AnomalyListenerProvider<GpsRequester> gpsRequesterProvider,
      AnomalyListenerProvider<TimeProvider> timeProvider) {
    this.configurationSnapshotProvider = configurationSnapshotProvider;
    this.speedMonitorProvider = speedMonitorProvider;
    this.coarseSpeedMonitorProvider = coarseSpeedMonitorProvider;
    this.gpsRequesterProvider = gpsRequesterProvider;
    this.timeProvider = timeProvider;
  }

  public static FlyingState_Factory create(
      AnomalyListenerProvider<ConfigurationSnapshot> configurationSnapshotProvider,
      AnomalyListenerProvider<SpeedMonitor> speedMonitorProvider,
      AnomalyListenerProvider<CoarseSpeedMonitor> coarseSpeedMonitorProvider,
      AnomalyListenerProvider<GpsRequester> gpsRequesterProvider,
      AnomalyListenerProvider<TimeProvider> timeProvider) {
    return new FlyingState_Factory(configurationSnapshotProvider, speedMonitorProvider, coarseSpeedMonitorProvider, gpsRequesterProvider, timeProvider);
  }

  /**
   * The argument order must match FlyingState's constructor. enteredEvent is passed through
   * without a check.
   */
  public static FlyingState newInstance(StateChange enteredEvent,
      ConfigurationSnapshot configurationSnapshot, SpeedMonitor speedMonitor,
      CoarseSpeedMonitor coarseSpeedMonitor, GpsRequester gpsRequester, TimeProvider timeProvider) {
    return new FlyingState(enteredEvent, configurationSnapshot, speedMonitor, coarseSpeedMonitor, gpsRequester, timeProvider);
  }

  /**
   * Fetches all five dependencies on each call, so the configuration snapshot is the one current
   * when the state is built.
   */
  public FlyingState get(StateChange enteredEvent) {
    return newInstance(enteredEvent, configurationSnapshotProvider.get(), speedMonitorProvider.get(), coarseSpeedMonitorProvider.get(), gpsRequesterProvider.get(), timeProvider.get());
  }
}
