/*
 * Supplies BatteryObserverImpl instances to Dagger. Six providers are captured at construction,
 * one per constructor argument. get resolves each of them and hands the results, in the same
 * order, to newInstance, which calls the constructor. The factory caches nothing, so every get
 * call asks each provider again and builds a new observer; instances are shared only if the
 * providers themselves return shared objects.
 */
package com.talvario.mobilesdk.drivedetector.internal.battery;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.os.PowerManager;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow;
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class BatteryObserverImpl_Factory implements Factory<BatteryObserverImpl> {
  private final Provider broadcastFlowProvider;

  private final Provider buildVersionProvider;

  /**
   * Yields the wakeup trigger scheduler; its type comes from this same package, which is why it
   * needs no import.
   */
  private final Provider nominalBatteryWakeupTriggerSchedulerProvider;

  private final Provider powerManagerProvider;

  /**
   * Despite the name, this holds a Provider whose value get casts to TimeProvider, not the time
   * source itself.
   */
  private final Provider timeProvider;

  private final Provider diagnosticEventSinkProvider;

  public BatteryObserverImpl_Factory(Provider broadcastFlowProvider,
      Provider buildVersionProvider,
      Provider nominalBatteryWakeupTriggerSchedulerProvider,
      Provider powerManagerProvider,
      Provider timeProvider,
      Provider diagnosticEventSinkProvider) {
    this.broadcastFlowProvider = broadcastFlowProvider;
    this.buildVersionProvider = buildVersionProvider;
    this.nominalBatteryWakeupTriggerSchedulerProvider = nominalBatteryWakeupTriggerSchedulerProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.timeProvider = timeProvider;
    this.diagnosticEventSinkProvider = diagnosticEventSinkProvider;
  }

  @Override
  public BatteryObserverImpl get() {
    // Argument order must match the newInstance parameter list, and each cast fails with a
    // ClassCastException if a provider yields another type.
    return newInstance((BroadcastFlow) broadcastFlowProvider.get(), (BuildVersion) buildVersionProvider.get(), (NominalBatteryWakeupTriggerScheduler) nominalBatteryWakeupTriggerSchedulerProvider.get(), (PowerManager) powerManagerProvider.get(), (TimeProvider) timeProvider.get(), (DiagnosticEventSink) diagnosticEventSinkProvider.get());
  }

  /**
   * create only wraps the providers; no provider is called until get runs.
   */
  public static BatteryObserverImpl_Factory create(
      Provider broadcastFlowProvider,
      Provider buildVersionProvider,
      Provider nominalBatteryWakeupTriggerSchedulerProvider,
      Provider powerManagerProvider,
      Provider timeProvider,
      Provider diagnosticEventSinkProvider) {
    return new BatteryObserverImpl_Factory(broadcastFlowProvider, buildVersionProvider, nominalBatteryWakeupTriggerSchedulerProvider, powerManagerProvider, timeProvider, diagnosticEventSinkProvider);
  }

  /**
   * Static path that takes resolved dependencies directly and bypasses every provider.
   */
  public static BatteryObserverImpl newInstance(BroadcastFlow broadcastFlow,
      BuildVersion buildVersion, NominalBatteryWakeupTriggerScheduler nominalBatteryWakeupTriggerScheduler,
      PowerManager powerManager, TimeProvider timeProvider,
      DiagnosticEventSink diagnosticEventSink) {
    return new BatteryObserverImpl(broadcastFlow, buildVersion, nominalBatteryWakeupTriggerScheduler, powerManager, timeProvider, diagnosticEventSink);
  }
}
