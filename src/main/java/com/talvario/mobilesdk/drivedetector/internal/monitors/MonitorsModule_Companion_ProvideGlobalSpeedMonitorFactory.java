package com.talvario.mobilesdk.drivedetector.internal.monitors;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Q0_2;

/**
 * Provides the global SpeedMonitor from four providers through MonitorsModule.Companion. It stores
 * providers only and keeps no SpeedMonitor between calls.
 */
public final class MonitorsModule_Companion_ProvideGlobalSpeedMonitorFactory implements c_2 {
  private final a_2 globalSpeedMonitorFactoryProvider;

  private final a_2 scopeProvider;

  private final a_2 eventSourceProvider;

  private final a_2 configProvider;

  public MonitorsModule_Companion_ProvideGlobalSpeedMonitorFactory(
      a_2 globalSpeedMonitorFactoryProvider,
      a_2 scopeProvider,
      a_2 eventSourceProvider,
      a_2 configProvider) {
    this.globalSpeedMonitorFactoryProvider = globalSpeedMonitorFactoryProvider;
    this.scopeProvider = scopeProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SpeedMonitor get() {
    // All four providers are read again on each call, so every call yields a new monitor. A
    // provider of the wrong type fails at its cast.
    return provideGlobalSpeedMonitor((SpeedMonitor.Factory) globalSpeedMonitorFactoryProvider.get(), (CoroutineScope) scopeProvider.get(), (EventSource) eventSourceProvider.get(), (ConfigurationSnapshot) configProvider.get());
  }

  public static MonitorsModule_Companion_ProvideGlobalSpeedMonitorFactory create(
      a_2 globalSpeedMonitorFactoryProvider,
      a_2 scopeProvider,
      a_2 eventSourceProvider,
      a_2 configProvider) {
    return new MonitorsModule_Companion_ProvideGlobalSpeedMonitorFactory(globalSpeedMonitorFactoryProvider, scopeProvider, eventSourceProvider, configProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. The monitor check below still
   * applies.
   */
  public static SpeedMonitor provideGlobalSpeedMonitor(SpeedMonitor.Factory globalSpeedMonitorFactory,
      CoroutineScope scope, EventSource eventSource, ConfigurationSnapshot config) {
    SpeedMonitor monitor = MonitorsModule.Companion.provideGlobalSpeedMonitor(globalSpeedMonitorFactory, scope, eventSource, config);
    // verifies that the module returned a monitor
    Q0_2.P(monitor);
    return monitor;
  }
}
