package com.talvario.mobilesdk.drivedetector.internal.battery;

import U4.a_2;

import dagger.internal.Factory;

import android.os.PowerManager;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

/**
 * Builds BatteryObserverImpl from six dependencies. The fields, the create parameters and the
 * newInstance parameters must all keep the same order, because get() passes them by position.
 */
public final class BatteryObserverImpl_Factory implements Factory<BatteryObserverImpl> {
  private final a_2 broadcastFlowProvider;

  private final a_2 buildVersionProvider;

  private final a_2 nominalBatteryWakeupTriggerSchedulerProvider;

  private final a_2 powerManagerProvider;

  private final a_2 timeProvider;

  private final a_2 diagnosticEventSinkProvider;

  public BatteryObserverImpl_Factory(a_2 broadcastFlowProvider,
      a_2 buildVersionProvider,
      a_2 nominalBatteryWakeupTriggerSchedulerProvider,
      a_2 powerManagerProvider,
      a_2 timeProvider,
      a_2 diagnosticEventSinkProvider) {
    this.broadcastFlowProvider = broadcastFlowProvider;
    this.buildVersionProvider = buildVersionProvider;
    this.nominalBatteryWakeupTriggerSchedulerProvider = nominalBatteryWakeupTriggerSchedulerProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.timeProvider = timeProvider;
    this.diagnosticEventSinkProvider = diagnosticEventSinkProvider;
  }

  @Override
  public BatteryObserverImpl get() {
    // Builds a new observer on every call. If two fields were swapped in create, the mistake would
    // show up only here, as a ClassCastException from the mismatched cast.
    return newInstance((BroadcastFlow) broadcastFlowProvider.get(), (BuildVersion) buildVersionProvider.get(), (NominalBatteryWakeupTriggerScheduler) nominalBatteryWakeupTriggerSchedulerProvider.get(), (PowerManager) powerManagerProvider.get(), (TimeProvider) timeProvider.get(), (DiagnosticEventSink) diagnosticEventSinkProvider.get());
  }

  /**
   * The parameters are in constructor order: broadcast flow, build version, wakeup scheduler,
   * power manager, time, diagnostic sink.
   */
  public static BatteryObserverImpl_Factory create(
      a_2 broadcastFlowProvider,
      a_2 buildVersionProvider,
      a_2 nominalBatteryWakeupTriggerSchedulerProvider,
      a_2 powerManagerProvider,
      a_2 timeProvider,
      a_2 diagnosticEventSinkProvider) {
    return new BatteryObserverImpl_Factory(broadcastFlowProvider, buildVersionProvider, nominalBatteryWakeupTriggerSchedulerProvider, powerManagerProvider, timeProvider, diagnosticEventSinkProvider);
  }

  public static BatteryObserverImpl newInstance(BroadcastFlow broadcastFlow,
      BuildVersion buildVersion, NominalBatteryWakeupTriggerScheduler nominalBatteryWakeupTriggerScheduler,
      PowerManager powerManager, TimeProvider timeProvider,
      DiagnosticEventSink diagnosticEventSink) {
    return new BatteryObserverImpl(broadcastFlow, buildVersion, nominalBatteryWakeupTriggerScheduler, powerManager, timeProvider, diagnosticEventSink);
  }
}
