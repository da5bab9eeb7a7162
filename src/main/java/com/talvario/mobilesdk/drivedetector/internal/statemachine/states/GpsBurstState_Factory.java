/*
 * Assembles GpsBurstState objects from a caller-supplied StateChange plus thirteen provider-backed
 * dependencies. The constructor and create only store those providers. Resolution happens in
 * get(), which asks each provider once and forwards the results to newInstance, the one caller of
 * the GpsBurstState constructor. Unlike DrivingState_Factory, this factory resolves
 * DriveStartActivityMonitor and OnFootMonitor as ready monitor instances, not factory types. Its
 * argument order also differs: the speed and coarse speed monitors come before the car connection
 * monitor.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states;

import javax.inject.Provider;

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

public final class GpsBurstState_Factory {
  /**
   * Read once per get(), so each state is built with the snapshot current at that call.
   */
  private final Provider<ConfigurationSnapshot> configurationSnapshotProvider;

  private final Provider<SpeedMonitor> speedMonitorProvider;

  private final Provider<CoarseSpeedMonitor> coarseSpeedMonitorProvider;

  private final Provider<AggregateCarConnectionMonitor> aggregateCarConnectionMonitorProvider;

  /**
   * Resolved as a monitor instance on each get(); whether successive states share it depends on
   * the provider's scoping.
   */
  private final Provider<DriveStartActivityMonitor> driveStartActivityMonitorProvider;

  /**
   * Handled like the start-activity field: an instance resolved per get() and passed through
   * untouched.
   */
  private final Provider<OnFootMonitor> onFootMonitorProvider;

  /**
   * Clock provider, named without the Provider suffix but unwrapped in get() like the rest.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<EventSource> eventSourceProvider;

  /**
   * This field and the four requester providers after it feed objects straight into the state;
   * this class calls nothing on them.
   */
  private final Provider<UaRequester> uaRequesterProvider;

  private final Provider<StepCountRequester> stepCountRequesterProvider;

  private final Provider<StepDetectRequester> stepDetectRequesterProvider;

  private final Provider<GpsRequester> gpsRequesterProvider;

  private final Provider<WakelockRequester> wakelockRequesterProvider;

  /**
   * Only stores the thirteen providers and invokes none, so building the factory does not require
   * its dependencies to be resolvable yet.
   */
  public GpsBurstState_Factory(
      Provider<ConfigurationSnapshot> configurationSnapshotProvider,
      Provider<SpeedMonitor> speedMonitorProvider,
      Provider<CoarseSpeedMonitor> coarseSpeedMonitorProvider,
      Provider<AggregateCarConnectionMonitor> aggregateCarConnectionMonitorProvider,
      Provider<DriveStartActivityMonitor> driveStartActivityMonitorProvider,
      Provider<OnFootMonitor> onFootMonitorProvider,
      Provider<TimeProvider> timeProvider,
      Provider<EventSource> eventSourceProvider,
      Provider<UaRequester> uaRequesterProvider,
      Provider<StepCountRequester> stepCountRequesterProvider,
      Provider<StepDetectRequester> stepDetectRequesterProvider,
      Provider<GpsRequester> gpsRequesterProvider,
      Provider<WakelockRequester> wakelockRequesterProvider) {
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
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static GpsBurstState_Factory create(
      Provider<ConfigurationSnapshot> configurationSnapshotProvider,
      Provider<SpeedMonitor> speedMonitorProvider,
      Provider<CoarseSpeedMonitor> coarseSpeedMonitorProvider,
      Provider<AggregateCarConnectionMonitor> aggregateCarConnectionMonitorProvider,
      Provider<DriveStartActivityMonitor> driveStartActivityMonitorProvider,
      Provider<OnFootMonitor> onFootMonitorProvider,
      Provider<TimeProvider> timeProvider,
      Provider<EventSource> eventSourceProvider,
      Provider<UaRequester> uaRequesterProvider,
      Provider<StepCountRequester> stepCountRequesterProvider,
      Provider<StepDetectRequester> stepDetectRequesterProvider,
      Provider<GpsRequester> gpsRequesterProvider,
      Provider<WakelockRequester> wakelockRequesterProvider) {
    return new GpsBurstState_Factory(configurationSnapshotProvider, speedMonitorProvider, coarseSpeedMonitorProvider, aggregateCarConnectionMonitorProvider, driveStartActivityMonitorProvider, onFootMonitorProvider, timeProvider, eventSourceProvider, uaRequesterProvider, stepCountRequesterProvider, stepDetectRequesterProvider, gpsRequesterProvider, wakelockRequesterProvider);
  }

  /**
   * The argument order mirrors the GpsBurstState constructor call: event, snapshot, speed, coarse
   * speed, car connection, start activity, on foot, clock, event source, then the five requesters.
   * Editing that constructor requires matching edits here and in get().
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
   * Creates a new GpsBurstState per call, unwrapping the providers left to right. If one throws,
   * later providers are skipped and nothing is returned. enteredEvent is passed on without a null
   * check.
   */
  public GpsBurstState get(StateChange enteredEvent) {
    return newInstance(enteredEvent, configurationSnapshotProvider.get(), speedMonitorProvider.get(), coarseSpeedMonitorProvider.get(), aggregateCarConnectionMonitorProvider.get(), driveStartActivityMonitorProvider.get(), onFootMonitorProvider.get(), timeProvider.get(), eventSourceProvider.get(), uaRequesterProvider.get(), stepCountRequesterProvider.get(), stepDetectRequesterProvider.get(), gpsRequesterProvider.get(), wakelockRequesterProvider.get());
  }
}
