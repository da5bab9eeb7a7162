/*
 * Assembles DrivingState objects from the StateChange that entered the state plus thirteen
 * dependencies held as providers. The constructor and create only store those providers. get()
 * resolves all thirteen at call time and forwards them, event first, to newInstance, the one place
 * that calls the DrivingState constructor. Most dependencies arrive as ready objects, but
 * StationaryMonitor and DriveEndActivityMonitor come as their Factory types. The state therefore
 * receives the factory objects, not the monitors. Several of these dependency types are also wired
 * into GpsBurstState_Factory and FlyingState_Factory, and those states share instances only as far
 * as the providers scope them.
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
import com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity.DriveEndActivityMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stationary.StationaryMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakelockRequester;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class DrivingState_Factory {
  /**
   * Read once per get(), so each state is built with the snapshot the provider returns at that
   * call.
   */
  private final Provider<ConfigurationSnapshot> configurationSnapshotProvider;

  private final Provider<AggregateCarConnectionMonitor> aggregateCarConnectionMonitorProvider;

  private final Provider<SpeedMonitor> speedMonitorProvider;

  private final Provider<CoarseSpeedMonitor> coarseSpeedMonitorProvider;

  /**
   * A Provider<TimeProvider> despite the shorter name; get() unwraps it like the other fields.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<EventSource> eventSourceProvider;

  /**
   * Provides the StationaryMonitor.Factory itself, and that factory object is passed through to
   * DrivingState unchanged.
   */
  private final Provider<StationaryMonitor.Factory> stationaryMonitorFactoryProvider;

  /**
   * Works like the stationary field: DrivingState receives a DriveEndActivityMonitor.Factory, not
   * a monitor.
   */
  private final Provider<DriveEndActivityMonitor.Factory> driveEndActivityMonitorFactoryProvider;

  /**
   * This field and the four requester providers after it supply objects that go straight into the
   * state; this class calls nothing on them.
   */
  private final Provider<UaRequester> uaRequesterProvider;

  private final Provider<StepCountRequester> stepCountRequesterProvider;

  private final Provider<StepDetectRequester> stepDetectRequesterProvider;

  private final Provider<GpsRequester> gpsRequesterProvider;

  private final Provider<WakelockRequester> wakelockRequesterProvider;

  /**
   * Only stores references and invokes no provider, so building this factory does not require any
   * dependency to be resolvable yet.
   */
  public DrivingState_Factory(
      Provider<ConfigurationSnapshot> configurationSnapshotProvider,
      Provider<AggregateCarConnectionMonitor> aggregateCarConnectionMonitorProvider,
      Provider<SpeedMonitor> speedMonitorProvider,
      Provider<CoarseSpeedMonitor> coarseSpeedMonitorProvider,
      Provider<TimeProvider> timeProvider,
      Provider<EventSource> eventSourceProvider,
      Provider<StationaryMonitor.Factory> stationaryMonitorFactoryProvider,
      Provider<DriveEndActivityMonitor.Factory> driveEndActivityMonitorFactoryProvider,
      Provider<UaRequester> uaRequesterProvider,
      Provider<StepCountRequester> stepCountRequesterProvider,
      Provider<StepDetectRequester> stepDetectRequesterProvider,
      Provider<GpsRequester> gpsRequesterProvider,
      Provider<WakelockRequester> wakelockRequesterProvider) {
    this.configurationSnapshotProvider = configurationSnapshotProvider;
    this.aggregateCarConnectionMonitorProvider = aggregateCarConnectionMonitorProvider;
    this.speedMonitorProvider = speedMonitorProvider;
    this.coarseSpeedMonitorProvider = coarseSpeedMonitorProvider;
    this.timeProvider = timeProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.stationaryMonitorFactoryProvider = stationaryMonitorFactoryProvider;
    this.driveEndActivityMonitorFactoryProvider = driveEndActivityMonitorFactoryProvider;
    this.uaRequesterProvider = uaRequesterProvider;
    this.stepCountRequesterProvider = stepCountRequesterProvider;
    this.stepDetectRequesterProvider = stepDetectRequesterProvider;
    this.gpsRequesterProvider = gpsRequesterProvider;
    this.wakelockRequesterProvider = wakelockRequesterProvider;
  }

  /**
   * Static equivalent of the constructor with the same parameter order, and it likewise resolves
   * nothing.
   */
  public static DrivingState_Factory create(
      Provider<ConfigurationSnapshot> configurationSnapshotProvider,
      Provider<AggregateCarConnectionMonitor> aggregateCarConnectionMonitorProvider,
      Provider<SpeedMonitor> speedMonitorProvider,
      Provider<CoarseSpeedMonitor> coarseSpeedMonitorProvider,
      Provider<TimeProvider> timeProvider,
      Provider<EventSource> eventSourceProvider,
      Provider<StationaryMonitor.Factory> stationaryMonitorFactoryProvider,
      Provider<DriveEndActivityMonitor.Factory> driveEndActivityMonitorFactoryProvider,
      Provider<UaRequester> uaRequesterProvider,
      Provider<StepCountRequester> stepCountRequesterProvider,
      Provider<StepDetectRequester> stepDetectRequesterProvider,
      Provider<GpsRequester> gpsRequesterProvider,
      Provider<WakelockRequester> wakelockRequesterProvider) {
    return new DrivingState_Factory(configurationSnapshotProvider, aggregateCarConnectionMonitorProvider, speedMonitorProvider, coarseSpeedMonitorProvider, timeProvider, eventSourceProvider, stationaryMonitorFactoryProvider, driveEndActivityMonitorFactoryProvider, uaRequesterProvider, stepCountRequesterProvider, stepDetectRequesterProvider, gpsRequesterProvider, wakelockRequesterProvider);
  }

  /**
   * Builds directly from resolved values. The argument order mirrors the DrivingState constructor
   * call, with the entering event first and the wakelock requester last. Any change to that
   * constructor must be matched here and in get().
   */
  public static DrivingState newInstance(StateChange enteredEvent,
      ConfigurationSnapshot configurationSnapshot,
      AggregateCarConnectionMonitor aggregateCarConnectionMonitor, SpeedMonitor speedMonitor,
      CoarseSpeedMonitor coarseSpeedMonitor, TimeProvider timeProvider, EventSource eventSource,
      StationaryMonitor.Factory stationaryMonitorFactory,
      DriveEndActivityMonitor.Factory driveEndActivityMonitorFactory, UaRequester uaRequester,
      StepCountRequester stepCountRequester, StepDetectRequester stepDetectRequester,
      GpsRequester gpsRequester, WakelockRequester wakelockRequester) {
    return new DrivingState(enteredEvent, configurationSnapshot, aggregateCarConnectionMonitor, speedMonitor, coarseSpeedMonitor, timeProvider, eventSource, stationaryMonitorFactory, driveEndActivityMonitorFactory, uaRequester, stepCountRequester, stepDetectRequester, gpsRequester, wakelockRequester);
  }

  /**
   * Each call creates a new DrivingState and calls get() on all thirteen providers from left to
   * right. If one throws, the remaining providers are skipped and nothing is returned.
   * enteredEvent passes through without a null check.
   */
  public DrivingState get(StateChange enteredEvent) {
    return newInstance(enteredEvent, configurationSnapshotProvider.get(), aggregateCarConnectionMonitorProvider.get(), speedMonitorProvider.get(), coarseSpeedMonitorProvider.get(), timeProvider.get(), eventSourceProvider.get(), stationaryMonitorFactoryProvider.get(), driveEndActivityMonitorFactoryProvider.get(), uaRequesterProvider.get(), stepCountRequesterProvider.get(), stepDetectRequesterProvider.get(), gpsRequesterProvider.get(), wakelockRequesterProvider.get());
  }
}
