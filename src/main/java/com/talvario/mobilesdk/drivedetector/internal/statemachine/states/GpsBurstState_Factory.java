package com.talvario.mobilesdk.drivedetector.internal.statemachine.states;

import provision.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.UaRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepCountRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepDetectRequester;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity.DriveStartActivityMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakelockRequester;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

/**
 * Holds thirteen providers for GpsBurstState. DrivingState receives monitor factories, but this
 * state receives DriveStartActivityMonitor and OnFootMonitor as ready-made instances. A changed
 * dependency must be updated in the fields, the constructor, create, newInstance and get together.
 */
public final class GpsBurstState_Factory {
  private final AnomalyListenerProvider<ConfigurationSnapshot> configurationSnapshotProvider;

  private final AnomalyListenerProvider<SpeedMonitor> speedMonitorProvider;

  private final AnomalyListenerProvider<CoarseSpeedMonitor> coarseSpeedMonitorProvider;

  private final AnomalyListenerProvider<AggregateCarConnectionMonitor> aggregateCarConnectionMonitorProvider;

  private final AnomalyListenerProvider<DriveStartActivityMonitor> driveStartActivityMonitorProvider;

  private final AnomalyListenerProvider<OnFootMonitor> onFootMonitorProvider;

  /**
   * This is a provider of TimeProvider, not a TimeProvider itself.
   */
  private final AnomalyListenerProvider<TimeProvider> timeProvider;

  private final AnomalyListenerProvider<EventSource> eventSourceProvider;

  private final AnomalyListenerProvider<UaRequester> uaRequesterProvider;

  private final AnomalyListenerProvider<StepCountRequester> stepCountRequesterProvider;

  private final AnomalyListenerProvider<StepDetectRequester> stepDetectRequesterProvider;

  private final AnomalyListenerProvider<GpsRequester> gpsRequesterProvider;

  private final AnomalyListenerProvider<WakelockRequester> wakelockRequesterProvider;

  /**
   * Only stores the providers. Building this factory does not touch any monitor or requester.
   */
  public GpsBurstState_Factory(
      AnomalyListenerProvider<ConfigurationSnapshot> configurationSnapshotProvider,
      AnomalyListenerProvider<SpeedMonitor> speedMonitorProvider,
      AnomalyListenerProvider<CoarseSpeedMonitor> coarseSpeedMonitorProvider,
      AnomalyListenerProvider<AggregateCarConnectionMonitor> aggregateCarConnectionMonitorProvider,
      AnomalyListenerProvider<DriveStartActivityMonitor> driveStartActivityMonitorProvider,
      AnomalyListenerProvider<OnFootMonitor> onFootMonitorProvider,
      AnomalyListenerProvider<TimeProvider> timeProvider,
      AnomalyListenerProvider<EventSource> eventSourceProvider,
      AnomalyListenerProvider<UaRequester> uaRequesterProvider,
      AnomalyListenerProvider<StepCountRequester> stepCountRequesterProvider,
      AnomalyListenerProvider<StepDetectRequester> stepDetectRequesterProvider,
      AnomalyListenerProvider<GpsRequester> gpsRequesterProvider,
      AnomalyListenerProvider<WakelockRequester> wakelockRequesterProvider) {
    this.configurationSnapshotProvider = configurationSnapshotProvider;
    this.speedMonitorProvider = speedMonitorProvider;
    this.coarseSpeedMonitorProvider = coarseSpeedMonitorProvider;
    this.aggregateCarConnectionMonitorProvider = aggregateCarConnectionMonitorProvider;
    this.driveStartActivityMonitorProvider = driveStartActivityMonitorProvider;
    this.onFootMonitorProvider = onFootMonitorProvider;
    this.timeProvider = timeProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.uaRequesterProvider = uaRequesterProvider;
    this.stepCountRequesterProvider = stepCountRequesterProvider;
    this.stepDetectRequesterProvider = stepDetectRequesterProvider;
    this.gpsRequesterProvider = gpsRequesterProvider;
    this.wakelockRequesterProvider = wakelockRequesterProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor.
   */
  public static GpsBurstState_Factory create(
      AnomalyListenerProvider<ConfigurationSnapshot> configurationSnapshotProvider,
      AnomalyListenerProvider<SpeedMonitor> speedMonitorProvider,
      AnomalyListenerProvider<CoarseSpeedMonitor> coarseSpeedMonitorProvider,
      AnomalyListenerProvider<AggregateCarConnectionMonitor> aggregateCarConnectionMonitorProvider,
      AnomalyListenerProvider<DriveStartActivityMonitor> driveStartActivityMonitorProvider,
      AnomalyListenerProvider<OnFootMonitor> onFootMonitorProvider,
      AnomalyListenerProvider<TimeProvider> timeProvider,
      AnomalyListenerProvider<EventSource> eventSourceProvider,
      AnomalyListenerProvider<UaRequester> uaRequesterProvider,
      AnomalyListenerProvider<StepCountRequester> stepCountRequesterProvider,
      AnomalyListenerProvider<StepDetectRequester> stepDetectRequesterProvider,
      AnomalyListenerProvider<GpsRequester> gpsRequesterProvider,
      AnomalyListenerProvider<WakelockRequester> wakelockRequesterProvider) {
    return new GpsBurstState_Factory(configurationSnapshotProvider, speedMonitorProvider, coarseSpeedMonitorProvider, aggregateCarConnectionMonitorProvider, driveStartActivityMonitorProvider, onFootMonitorProvider, timeProvider, eventSourceProvider, uaRequesterProvider, stepCountRequesterProvider, stepDetectRequesterProvider, gpsRequesterProvider, wakelockRequesterProvider);
  }

  /**
   * The order here follows GpsBurstState's constructor, not DrivingState's. The speed monitors
   * come before the car connection monitor, so this list cannot be copied between the two
   * factories. enteredEvent is not checked.
   */
  public static GpsBurstState newInstance(StateChange enteredEvent,
      ConfigurationSnapshot configurationSnapshot, SpeedMonitor speedMonitor,
      CoarseSpeedMonitor coarseSpeedMonitor,
      AggregateCarConnectionMonitor aggregateCarConnectionMonitor,
      DriveStartActivityMonitor driveStartActivityMonitor, OnFootMonitor onFootMonitor,
      TimeProvider timeProvider, EventSource eventSource, UaRequester uaRequester,
      StepCountRequester stepCountRequester, StepDetectRequester stepDetectRequester,
      GpsRequester gpsRequester, WakelockRequester wakelockRequester) {
    return new GpsBurstState(enteredEvent, configurationSnapshot, speedMonitor, coarseSpeedMonitor, aggregateCarConnectionMonitor, driveStartActivityMonitor, onFootMonitor, timeProvider, eventSource, uaRequester, stepCountRequester, stepDetectRequester, gpsRequester, wakelockRequester);
  }

  /**
   * Resolves all thirteen providers on each call, so every new GpsBurstState gets the
   * configuration snapshot current at that time. Any sharing of monitors between states is decided
   * only by the providers.
   */
  public GpsBurstState get(StateChange enteredEvent) {
    return newInstance(enteredEvent, configurationSnapshotProvider.get(), speedMonitorProvider.get(), coarseSpeedMonitorProvider.get(), aggregateCarConnectionMonitorProvider.get(), driveStartActivityMonitorProvider.get(), onFootMonitorProvider.get(), timeProvider.get(), eventSourceProvider.get(), uaRequesterProvider.get(), stepCountRequesterProvider.get(), stepDetectRequesterProvider.get(), gpsRequesterProvider.get(), wakelockRequesterProvider.get());
  }
}
