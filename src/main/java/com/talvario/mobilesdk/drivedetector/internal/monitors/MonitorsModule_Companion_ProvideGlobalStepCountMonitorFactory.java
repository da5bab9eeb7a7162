/*
 * Builds the global step-count monitor for the dependency graph. get() asks each of its four
 * providers for a value (the StepCountMonitor.Factory, the coroutine scope, the event source and
 * the configuration snapshot), casts the raw results, and passes them to
 * provideGlobalStepCountMonitor. That method calls MonitorsModule.Companion and returns its
 * result. Nothing is memoized in this class, so a call to get() goes back through the providers
 * and the module each time.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Q0_2;

public final class MonitorsModule_Companion_ProvideGlobalStepCountMonitorFactory implements Factory {
  private final Provider globalStepCountMonitorFactoryProvider;

  private final Provider scopeProvider;

  private final Provider eventSourceProvider;

  private final Provider configProvider;

  public MonitorsModule_Companion_ProvideGlobalStepCountMonitorFactory(
      Provider globalStepCountMonitorFactoryProvider,
      Provider scopeProvider,
      Provider eventSourceProvider,
      Provider configProvider) {
    this.globalStepCountMonitorFactoryProvider = globalStepCountMonitorFactoryProvider;
    this.scopeProvider = scopeProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public StepCountMonitor get() {
    // Each provider is queried once per call, in field order; a wrongly typed value fails here
    // with ClassCastException.
    return provideGlobalStepCountMonitor((StepCountMonitor.Factory) globalStepCountMonitorFactoryProvider.get(), (CoroutineScope) scopeProvider.get(), (EventSource) eventSourceProvider.get(), (ConfigurationSnapshot) configProvider.get());
  }

  /**
   * Used by generated component code to wire the providers; returns a fresh wrapper each time.
   */
  public static MonitorsModule_Companion_ProvideGlobalStepCountMonitorFactory create(
      Provider globalStepCountMonitorFactoryProvider,
      Provider scopeProvider,
      Provider eventSourceProvider,
      Provider configProvider) {
    return new MonitorsModule_Companion_ProvideGlobalStepCountMonitorFactory(globalStepCountMonitorFactoryProvider, scopeProvider, eventSourceProvider, configProvider);
  }

  /**
   * Callable without a Factory instance when the dependencies are already resolved; the monitor
   * passes through unchanged after the check below.
   */
  public static StepCountMonitor provideGlobalStepCountMonitor(
      StepCountMonitor.Factory globalStepCountMonitorFactory, CoroutineScope scope,
      EventSource eventSource, ConfigurationSnapshot config) {
    StepCountMonitor monitor = MonitorsModule.Companion.provideGlobalStepCountMonitor(globalStepCountMonitorFactory, scope, eventSource, config);
    // verifies that the module returned a monitor
    Q0_2.P(monitor);
    return monitor;
  }
}
