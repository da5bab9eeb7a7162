/*
 * Dagger factory that builds a new BatteryMonitor on each get() from the monitor interface its
 * provider yields. create wraps a provider, and newInstance builds a monitor directly from an
 * interface.
 */
package com.talvario.sdk;

import com.talvario.sdk.internal.battery.BatteryMonitorInterface;

public final class BatteryMonitor_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider monitorProvider;

  public BatteryMonitor_Factory(javax.inject.Provider monitorProvider) {
    this.monitorProvider = monitorProvider;
  }

  @Override
  public BatteryMonitor get() {
    // The provider is raw, so its result is cast here; a value of another type fails with
    // ClassCastException.
    return newInstance((BatteryMonitorInterface) monitorProvider.get());
  }

  public static BatteryMonitor_Factory create(
      javax.inject.Provider monitorProvider) {
    return new BatteryMonitor_Factory(monitorProvider);
  }

  public static BatteryMonitor newInstance(BatteryMonitorInterface monitor) {
    return new BatteryMonitor(monitor);
  }
}
