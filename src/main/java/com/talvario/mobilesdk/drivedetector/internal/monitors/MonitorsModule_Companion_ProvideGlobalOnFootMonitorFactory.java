package com.talvario.mobilesdk.drivedetector.internal.monitors;

import G4.c_2;

import U4.a_2;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSource;
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootMonitor;
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Q0_2;

/**
 * Provides the global OnFootMonitor by passing four providers to MonitorsModule.Companion. It
 * holds only the providers and never keeps a monitor itself.
 */
public final class MonitorsModule_Companion_ProvideGlobalOnFootMonitorFactory implements c_2 {
  private final a_2 globalOnFootMonitorFactoryProvider;

  private final a_2 scopeProvider;

  private final a_2 eventSourceProvider;

  private final a_2 configProvider;

  public MonitorsModule_Companion_ProvideGlobalOnFootMonitorFactory(
      a_2 globalOnFootMonitorFactoryProvider,
      a_2 scopeProvider,
      a_2 eventSourceProvider,
      a_2 configProvider) {
    this.globalOnFootMonitorFactoryProvider = globalOnFootMonitorFactoryProvider;
    this.scopeProvider = scopeProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OnFootMonitor get() {
    // Every call reads all four providers in parameter order and builds a new monitor. Each cast
    // must match what its provider supplies, or a ClassCastException is thrown.
    return provideGlobalOnFootMonitor((OnFootMonitor.Factory) globalOnFootMonitorFactoryProvider.get(), (CoroutineScope) scopeProvider.get(), (EventSource) eventSourceProvider.get(), (ConfigurationSnapshot) configProvider.get());
  }

  public static MonitorsModule_Companion_ProvideGlobalOnFootMonitorFactory create(
      a_2 globalOnFootMonitorFactoryProvider,
      a_2 scopeProvider,
      a_2 eventSourceProvider,
      a_2 configProvider) {
    return new MonitorsModule_Companion_ProvideGlobalOnFootMonitorFactory(globalOnFootMonitorFactoryProvider, scopeProvider, eventSourceProvider, configProvider);
  }

  /**
   * Static path that bypasses the providers. The monitor check below still runs here.
   */
  public static OnFootMonitor provideGlobalOnFootMonitor(OnFootMonitor.Factory globalOnFootMonitorFactory,
      CoroutineScope scope, EventSource eventSource, ConfigurationSnapshot config) {
    OnFootMonitor monitor = MonitorsModule.Companion.provideGlobalOnFootMonitor(globalOnFootMonitorFactory, scope, eventSource, config);
    // verifies that the module returned a monitor
    Q0_2.P(monitor);
    return monitor;
  }
}
