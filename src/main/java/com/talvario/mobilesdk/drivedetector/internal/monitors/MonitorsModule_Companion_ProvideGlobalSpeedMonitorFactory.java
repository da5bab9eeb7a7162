/*
 * Exposes the global speed monitor as a Dagger Factory. Each get() resolves a
 * SpeedMonitor.Factory, a coroutine scope, an event source and a configuration snapshot from its
 * providers, then forwards them through provideGlobalSpeedMonitor to MonitorsModule.Companion. It
 * has no state beyond the four providers set in the constructor, and it keeps no created monitor,
 * so whether callers share one instance is decided by the component that uses this factory.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Q0_2;

public final class MonitorsModule_Companion_ProvideGlobalSpeedMonitorFactory implements Factory {
  private final Provider globalSpeedMonitorFactoryProvider;

  private final Provider scopeProvider;

  private final Provider eventSourceProvider;

  private final Provider configProvider;

  public MonitorsModule_Companion_ProvideGlobalSpeedMonitorFactory(
      Provider globalSpeedMonitorFactoryProvider,
      Provider scopeProvider,
      Provider eventSourceProvider,
      Provider configProvider) {
    this.globalSpeedMonitorFactoryProvider = globalSpeedMonitorFactoryProvider;
    this.scopeProvider = scopeProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SpeedMonitor get() {
    // Argument order must match the constructor: factory, scope, event source, config. A mismatch
    // surfaces as a ClassCastException at this call.
    return provideGlobalSpeedMonitor((SpeedMonitor.Factory) globalSpeedMonitorFactoryProvider.get(), (CoroutineScope) scopeProvider.get(), (EventSource) eventSourceProvider.get(), (ConfigurationSnapshot) configProvider.get());
  }

  /**
   * Generated components call this instead of the constructor; the providers are stored as given.
   */
  public static MonitorsModule_Companion_ProvideGlobalSpeedMonitorFactory create(
      Provider globalSpeedMonitorFactoryProvider,
      Provider scopeProvider,
      Provider eventSourceProvider,
      Provider configProvider) {
    return new MonitorsModule_Companion_ProvideGlobalSpeedMonitorFactory(globalSpeedMonitorFactoryProvider, scopeProvider, eventSourceProvider, configProvider);
  }

  /**
   * Static so it can be called with ready-made dependencies; it returns the module's monitor
   * unchanged once it has passed the check below.
   */
  public static SpeedMonitor provideGlobalSpeedMonitor(SpeedMonitor.Factory globalSpeedMonitorFactory,
      CoroutineScope scope, EventSource eventSource, ConfigurationSnapshot config) {
    SpeedMonitor monitor = MonitorsModule.Companion.provideGlobalSpeedMonitor(globalSpeedMonitorFactory, scope, eventSource, config);
    // verifies that the module returned a monitor
    Q0_2.P(monitor);
    return monitor;
  }
}
