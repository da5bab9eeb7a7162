/*
 * Builds IdleState objects, each from a StateChange chosen by the caller plus fifteen
 * collaborators (configuration snapshot, monitors, requesters, event source, time source and debug
 * sink) drawn from Provider objects held since construction. The constructor and the static create
 * only store providers; nothing is fetched until get, which pulls one value from each provider,
 * casts it to the parameter type and hands the full set to the static newInstance. newInstance can
 * also be called directly when every dependency is already at hand. Since the providers are raw, a
 * provider that yields the wrong type fails only when get runs.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine.states;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.UaRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepCountRequester;
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepDetectRequester;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.activity.ActivityMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

/**
 * Each IdleState needs sixteen constructor arguments; the StateChange is the only one that differs
 * per call, so it is a get parameter rather than a stored provider.
 */
public final class IdleState_Factory {
  /**
   * Raw Provider fields carry no element type, so the compiler cannot check what each one yields;
   * the casts in get are the only check.
   */
  private final Provider configurationSnapshotProvider;

  private final Provider speedMonitorProvider;

  private final Provider coarseSpeedMonitorProvider;

  private final Provider aggregateCarConnectionMonitorProvider;

  private final Provider onFootMonitorProvider;

  private final Provider stepCountMonitorProvider;

  private final Provider stepDetectMonitorProvider;

  private final Provider activityMonitorProvider;

  private final Provider eventSourceProvider;

  private final Provider uaRequesterProvider;

  private final Provider stepCountRequesterProvider;

  private final Provider stepDetectRequesterProvider;

  private final Provider gpsRequesterProvider;

  /**
   * Despite the name, this is a Provider whose get result is cast to TimeProvider, not a
   * TimeProvider itself.
   */
  private final Provider timeProvider;

  private final Provider debugInfoSinkProvider;

  /**
   * Stores the providers as given without calling them or testing for null; a null provider shows
   * up only later, as a NullPointerException inside get.
   */
  public IdleState_Factory(Provider configurationSnapshotProvider,
      Provider speedMonitorProvider,
      Provider coarseSpeedMonitorProvider,
      Provider aggregateCarConnectionMonitorProvider,
      Provider onFootMonitorProvider, Provider stepCountMonitorProvider,
      Provider stepDetectMonitorProvider,
      Provider activityMonitorProvider, Provider eventSourceProvider,
      Provider uaRequesterProvider,
      Provider stepCountRequesterProvider,
      Provider stepDetectRequesterProvider,
      Provider gpsRequesterProvider, Provider timeProvider,
      Provider debugInfoSinkProvider) {
    this.configurationSnapshotProvider = configurationSnapshotProvider;
    this.speedMonitorProvider = speedMonitorProvider;
    this.coarseSpeedMonitorProvider = coarseSpeedMonitorProvider;
    this.aggregateCarConnectionMonitorProvider = aggregateCarConnectionMonitorProvider;
    this.onFootMonitorProvider = onFootMonitorProvider;
    this.stepCountMonitorProvider = stepCountMonitorProvider;
    this.stepDetectMonitorProvider = stepDetectMonitorProvider;
    this.activityMonitorProvider = activityMonitorProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.uaRequesterProvider = uaRequesterProvider;
    this.stepCountRequesterProvider = stepCountRequesterProvider;
    this.stepDetectRequesterProvider = stepDetectRequesterProvider;
    this.gpsRequesterProvider = gpsRequesterProvider;
    this.timeProvider = timeProvider;
    this.debugInfoSinkProvider = debugInfoSinkProvider;
  }

  /**
   * Static equivalent of the constructor. Because all fifteen parameters share the raw type
   * Provider, passing two in swapped order still compiles, and the mistake only appears when get
   * casts the results.
   */
  public static IdleState_Factory create(Provider configurationSnapshotProvider,
      Provider speedMonitorProvider,
      Provider coarseSpeedMonitorProvider,
      Provider aggregateCarConnectionMonitorProvider,
      Provider onFootMonitorProvider, Provider stepCountMonitorProvider,
      Provider stepDetectMonitorProvider,
      Provider activityMonitorProvider, Provider eventSourceProvider,
      Provider uaRequesterProvider,
      Provider stepCountRequesterProvider,
      Provider stepDetectRequesterProvider,
      Provider gpsRequesterProvider, Provider timeProvider,
      Provider debugInfoSinkProvider) {
    return new IdleState_Factory(configurationSnapshotProvider, speedMonitorProvider, coarseSpeedMonitorProvider, aggregateCarConnectionMonitorProvider, onFootMonitorProvider, stepCountMonitorProvider, stepDetectMonitorProvider, activityMonitorProvider, eventSourceProvider, uaRequesterProvider, stepCountRequesterProvider, stepDetectRequesterProvider, gpsRequesterProvider, timeProvider, debugInfoSinkProvider);
  }

  /**
   * Takes ready-made dependencies and passes them to the IdleState constructor in this same order,
   * with initialState first; no providers are involved, so this path needs no factory instance.
   */
  public static IdleState newInstance(StateChange initialState,
      ConfigurationSnapshot configurationSnapshot, SpeedMonitor speedMonitor,
      CoarseSpeedMonitor coarseSpeedMonitor,
      AggregateCarConnectionMonitor aggregateCarConnectionMonitor, OnFootMonitor onFootMonitor,
      StepCountMonitor stepCountMonitor, StepDetectMonitor stepDetectMonitor,
      ActivityMonitor activityMonitor, EventSource eventSource, UaRequester uaRequester,
      StepCountRequester stepCountRequester, StepDetectRequester stepDetectRequester,
      GpsRequester gpsRequester, TimeProvider timeProvider, DebugInfoSink debugInfoSink) {
    return new IdleState(initialState, configurationSnapshot, speedMonitor, coarseSpeedMonitor, aggregateCarConnectionMonitor, onFootMonitor, stepCountMonitor, stepDetectMonitor, activityMonitor, eventSource, uaRequester, stepCountRequester, stepDetectRequester, gpsRequester, timeProvider, debugInfoSink);
  }

  /**
   * Each call invokes every provider exactly once, left to right in argument order as Java
   * evaluates arguments, before constructing; if any provider throws, the exception propagates and
   * no IdleState is built. Two calls therefore make thirty provider calls, and whether the two
   * states share collaborators depends on what those providers return.
   */
  public IdleState get(StateChange initialState) {
    return newInstance(initialState, (ConfigurationSnapshot) configurationSnapshotProvider.get(), (SpeedMonitor) speedMonitorProvider.get(), (CoarseSpeedMonitor) coarseSpeedMonitorProvider.get(), (AggregateCarConnectionMonitor) aggregateCarConnectionMonitorProvider.get(), (OnFootMonitor) onFootMonitorProvider.get(), (StepCountMonitor) stepCountMonitorProvider.get(), (StepDetectMonitor) stepDetectMonitorProvider.get(), (ActivityMonitor) activityMonitorProvider.get(), (EventSource) eventSourceProvider.get(), (UaRequester) uaRequesterProvider.get(), (StepCountRequester) stepCountRequesterProvider.get(), (StepDetectRequester) stepDetectRequesterProvider.get(), (GpsRequester) gpsRequesterProvider.get(), (TimeProvider) timeProvider.get(), (DebugInfoSink) debugInfoSinkProvider.get());
  }
}
