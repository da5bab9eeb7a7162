/*
 * Provides the global step-detect monitor as a Dagger Factory. The constructor stores four raw
 * providers. get() reads them all, casts the values to StepDetectMonitor.Factory, CoroutineScope,
 * EventSource and ConfigurationSnapshot, and forwards them to provideGlobalStepDetectMonitor,
 * which builds the monitor through MonitorsModule.Companion. No instance is retained between
 * calls, so sharing one monitor across consumers depends on how the graph scopes this factory.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Q0_2;

public final class MonitorsModule_Companion_ProvideGlobalStepDetectMonitorFactory implements Factory {
  private final Provider globalStepDetectMonitorFactoryProvider;

  private final Provider scopeProvider;

  private final Provider eventSourceProvider;

  private final Provider configProvider;

  public MonitorsModule_Companion_ProvideGlobalStepDetectMonitorFactory(
      Provider globalStepDetectMonitorFactoryProvider,
      Provider scopeProvider,
      Provider eventSourceProvider,
      Provider configProvider) {
    this.globalStepDetectMonitorFactoryProvider = globalStepDetectMonitorFactoryProvider;
    this.scopeProvider = scopeProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public StepDetectMonitor get() {
    // The casts are unchecked because the providers are raw. The providers must be passed in the
    // order factory, scope, event source, config, or this call throws ClassCastException.
    return provideGlobalStepDetectMonitor((StepDetectMonitor.Factory) globalStepDetectMonitorFactoryProvider.get(), (CoroutineScope) scopeProvider.get(), (EventSource) eventSourceProvider.get(), (ConfigurationSnapshot) configProvider.get());
  }

  /**
   * Static wiring hook for generated component code; it stores the providers without reading them.
   */
  public static MonitorsModule_Companion_ProvideGlobalStepDetectMonitorFactory create(
      Provider globalStepDetectMonitorFactoryProvider,
      Provider scopeProvider,
      Provider eventSourceProvider,
      Provider configProvider) {
    return new MonitorsModule_Companion_ProvideGlobalStepDetectMonitorFactory(globalStepDetectMonitorFactoryProvider, scopeProvider, eventSourceProvider, configProvider);
  }

  /**
   * Also callable directly with resolved dependencies; the module's monitor is returned as-is once
   * the check below accepts it.
   */
  public static StepDetectMonitor provideGlobalStepDetectMonitor(
      StepDetectMonitor.Factory globalStepDetectMonitorFactory, CoroutineScope scope,
      EventSource eventSource, ConfigurationSnapshot config) {
    StepDetectMonitor monitor = MonitorsModule.Companion.provideGlobalStepDetectMonitor(globalStepDetectMonitorFactory, scope, eventSource, config);
    // verifies that the module returned a monitor
    Q0_2.P(monitor);
    return monitor;
  }
}
