/*
 * Builds UaBurstState objects from a caller-supplied StateChange plus fifteen collaborators held
 * as Provider objects: the configuration snapshot; the speed, coarse speed, car connection,
 * drive-start activity, on-foot, step count and step detect monitors; a time source; an event
 * source; and the activity, step count, step detect, GPS and wakelock requesters. Construction
 * only stores the providers; get pulls one value from each, casts it and passes the set to the
 * static newInstance, which also serves callers who already hold every dependency. Type mismatches
 * between a provider and its parameter surface only when get runs.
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
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakelockRequester;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

/**
 * Compared with IdleState_Factory in this package, the dependency set here has a drive-start
 * activity monitor and a wakelock requester but no activity monitor or debug sink.
 */
public final class UaBurstState_Factory {
  private final Provider configurationSnapshotProvider;

  private final Provider speedMonitorProvider;

  private final Provider coarseSpeedMonitorProvider;

  private final Provider aggregateCarConnectionMonitorProvider;

  private final Provider driveStartActivityMonitorProvider;

  private final Provider onFootMonitorProvider;

  private final Provider stepCountMonitorProvider;

  private final Provider stepDetectMonitorProvider;

  /**
   * Unlike IdleState_Factory, the time provider sits after the step detect monitor rather than
   * after the requesters, so argument lists copied between the two factories do not line up.
   */
  private final Provider timeProvider;

  private final Provider eventSourceProvider;

  private final Provider uaRequesterProvider;

  private final Provider stepCountRequesterProvider;

  private final Provider stepDetectRequesterProvider;

  private final Provider gpsRequesterProvider;

  /**
   * The wakelock requester is the last parameter in every signature of this class.
   */
  private final Provider wakelockRequesterProvider;

  /**
   * Stores all fifteen providers as given, calling none of them and not testing for null; a null
   * provider fails only inside get.
   */
  public UaBurstState_Factory(Provider configurationSnapshotProvider,
      Provider speedMonitorProvider,
      Provider coarseSpeedMonitorProvider,
      Provider aggregateCarConnectionMonitorProvider,
      Provider driveStartActivityMonitorProvider,
      Provider onFootMonitorProvider, Provider stepCountMonitorProvider,
      Provider stepDetectMonitorProvider, Provider timeProvider,
      Provider eventSourceProvider, Provider uaRequesterProvider,
      Provider stepCountRequesterProvider,
      Provider stepDetectRequesterProvider,
      Provider gpsRequesterProvider,
      Provider wakelockRequesterProvider) {
    this.configurationSnapshotProvider = configurationSnapshotProvider;
    this.speedMonitorProvider = speedMonitorProvider;
    this.coarseSpeedMonitorProvider = coarseSpeedMonitorProvider;
    this.aggregateCarConnectionMonitorProvider = aggregateCarConnectionMonitorProvider;
    this.driveStartActivityMonitorProvider = driveStartActivityMonitorProvider;
    this.onFootMonitorProvider = onFootMonitorProvider;
    this.stepCountMonitorProvider = stepCountMonitorProvider;
    this.stepDetectMonitorProvider = stepDetectMonitorProvider;
    this.timeProvider = timeProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.uaRequesterProvider = uaRequesterProvider;
    this.stepCountRequesterProvider = stepCountRequesterProvider;
    this.stepDetectRequesterProvider = stepDetectRequesterProvider;
    this.gpsRequesterProvider = gpsRequesterProvider;
    this.wakelockRequesterProvider = wakelockRequesterProvider;
  }

  /**
   * Static equivalent of the constructor with the same parameter order; as every parameter is a
   * raw Provider, a swapped pair compiles and is caught only by a cast in get.
   */
  public static UaBurstState_Factory create(Provider configurationSnapshotProvider,
      Provider speedMonitorProvider,
      Provider coarseSpeedMonitorProvider,
      Provider aggregateCarConnectionMonitorProvider,
      Provider driveStartActivityMonitorProvider,
      Provider onFootMonitorProvider, Provider stepCountMonitorProvider,
      Provider stepDetectMonitorProvider, Provider timeProvider,
      Provider eventSourceProvider, Provider uaRequesterProvider,
      Provider stepCountRequesterProvider,
      Provider stepDetectRequesterProvider,
      Provider gpsRequesterProvider,
      Provider wakelockRequesterProvider) {
    return new UaBurstState_Factory(configurationSnapshotProvider, speedMonitorProvider, coarseSpeedMonitorProvider, aggregateCarConnectionMonitorProvider, driveStartActivityMonitorProvider, onFootMonitorProvider, stepCountMonitorProvider, stepDetectMonitorProvider, timeProvider, eventSourceProvider, uaRequesterProvider, stepCountRequesterProvider, stepDetectRequesterProvider, gpsRequesterProvider, wakelockRequesterProvider);
  }

  /**
   * Passes the ready-made dependencies straight to the UaBurstState constructor in this order,
   * initialState first and wakelockRequester last, with no provider calls.
   */
  public static UaBurstState newInstance(StateChange initialState,
      ConfigurationSnapshot configurationSnapshot, SpeedMonitor speedMonitor,
      CoarseSpeedMonitor coarseSpeedMonitor,
      AggregateCarConnectionMonitor aggregateCarConnectionMonitor,
      DriveStartActivityMonitor driveStartActivityMonitor, OnFootMonitor onFootMonitor,
      StepCountMonitor stepCountMonitor, StepDetectMonitor stepDetectMonitor,
      TimeProvider timeProvider, EventSource eventSource, UaRequester uaRequester,
      StepCountRequester stepCountRequester, StepDetectRequester stepDetectRequester,
      GpsRequester gpsRequester, WakelockRequester wakelockRequester) {
    return new UaBurstState(initialState, configurationSnapshot, speedMonitor, coarseSpeedMonitor, aggregateCarConnectionMonitor, driveStartActivityMonitor, onFootMonitor, stepCountMonitor, stepDetectMonitor, timeProvider, eventSource, uaRequester, stepCountRequester, stepDetectRequester, gpsRequester, wakelockRequester);
  }

  /**
   * Each call invokes all fifteen providers once, left to right, before constructing, so any
   * provider exception aborts the call with no state built. Calling get twice makes thirty
   * provider calls; whether both states share monitors or requesters depends on what the providers
   * return, not on this factory.
   */
  public UaBurstState get(StateChange initialState) {
    // Each cast throws ClassCastException if a provider yields an object of another type, which is
    // the first point at which a miswired provider is detected.
    return newInstance(initialState, (ConfigurationSnapshot) configurationSnapshotProvider.get(), (SpeedMonitor) speedMonitorProvider.get(), (CoarseSpeedMonitor) coarseSpeedMonitorProvider.get(), (AggregateCarConnectionMonitor) aggregateCarConnectionMonitorProvider.get(), (DriveStartActivityMonitor) driveStartActivityMonitorProvider.get(), (OnFootMonitor) onFootMonitorProvider.get(), (StepCountMonitor) stepCountMonitorProvider.get(), (StepDetectMonitor) stepDetectMonitorProvider.get(), (TimeProvider) timeProvider.get(), (EventSource) eventSourceProvider.get(), (UaRequester) uaRequesterProvider.get(), (StepCountRequester) stepCountRequesterProvider.get(), (StepDetectRequester) stepDetectRequesterProvider.get(), (GpsRequester) gpsRequesterProvider.get(), (WakelockRequester) wakelockRequesterProvider.get());
  }
}
