/*
 * Supplies the on-foot monitor to the dependency graph as a Dagger Factory. get() pulls a monitor
 * factory, a coroutine scope, an event source and a configuration snapshot from its four
 * providers, casts each one to its expected type, and hands them to provideGlobalOnFootMonitor,
 * which delegates to MonitorsModule.Companion. The providers are read again on every get() call
 * and nothing is cached here, so any reuse of the monitor depends on how the graph wraps this
 * factory.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Q0_2;

public final class MonitorsModule_Companion_ProvideGlobalOnFootMonitorFactory implements Factory {
  private final Provider globalOnFootMonitorFactoryProvider;

  private final Provider scopeProvider;

  private final Provider eventSourceProvider;

  private final Provider configProvider;

  public MonitorsModule_Companion_ProvideGlobalOnFootMonitorFactory(
      Provider globalOnFootMonitorFactoryProvider,
      Provider scopeProvider,
      Provider eventSourceProvider,
      Provider configProvider) {
    this.globalOnFootMonitorFactoryProvider = globalOnFootMonitorFactoryProvider;
    this.scopeProvider = scopeProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.configProvider = configProvider;
  }

  /**
   * The providers are raw, so the casts are unchecked at compile time; a provider wired in the
   * wrong position fails here with ClassCastException.
   */
  @Override
  public OnFootMonitor get() {
    return provideGlobalOnFootMonitor((OnFootMonitor.Factory) globalOnFootMonitorFactoryProvider.get(), (CoroutineScope) scopeProvider.get(), (EventSource) eventSourceProvider.get(), (ConfigurationSnapshot) configProvider.get());
  }

  /**
   * Entry point for generated component code; each call returns a new wrapper around the given
   * providers.
   */
  public static MonitorsModule_Companion_ProvideGlobalOnFootMonitorFactory create(
      Provider globalOnFootMonitorFactoryProvider,
      Provider scopeProvider,
      Provider eventSourceProvider,
      Provider configProvider) {
    return new MonitorsModule_Companion_ProvideGlobalOnFootMonitorFactory(globalOnFootMonitorFactoryProvider, scopeProvider, eventSourceProvider, configProvider);
  }

  /**
   * Lets callers that already hold all four dependencies skip the providers entirely; the module's
   * result is returned unchanged after the check below.
   */
  public static OnFootMonitor provideGlobalOnFootMonitor(OnFootMonitor.Factory globalOnFootMonitorFactory,
      CoroutineScope scope, EventSource eventSource, ConfigurationSnapshot config) {
    OnFootMonitor monitor = MonitorsModule.Companion.provideGlobalOnFootMonitor(globalOnFootMonitorFactory, scope, eventSource, config);
    // verifies that the module returned a monitor
    Q0_2.P(monitor);
    return monitor;
  }
}
