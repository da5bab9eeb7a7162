/*
 * Assembles NonStartManagerImpl for Dagger from eight providers covering context, battery,
 * standby, location environment, country, Bluetooth persistent-scan state, configuration and user
 * data. This constructor and create() only keep the providers. get() resolves all eight in the
 * order the manager's constructor declares them and passes them through newInstance(). Adding a
 * dependency means updating the fields, this constructor, create(), get() and newInstance()
 * together, keeping the same order.
 */
package com.talvario.sdk.internal.nonstart;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.sdk.UserManager;
import com.talvario.sdk.btpersistentscan.BtPersistentScanState;
import com.talvario.sdk.internal.battery.BatteryMonitorInterface;
import com.talvario.sdk.internal.countrymonitor.CountryMonitor;
import com.talvario.sdk.internal.standby.StandbyModeManagerInterface;
import com.talvario.sdk.internal.util.LocationEnv;
import com.talvario.sdk.types.Configuration;

public final class NonStartManagerImpl_Factory implements Factory<NonStartManagerImpl> {
  /**
   * The fields hold providers rather than values, so nothing is resolved until a manager is
   * actually requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BatteryMonitorInterface> batteryMonitorProvider;

  private final Provider<StandbyModeManagerInterface> standbyModeManagerProvider;

  private final Provider<LocationEnv> locationEnvProvider;

  private final Provider<CountryMonitor> countryMonitorProvider;

  private final Provider<BtPersistentScanState> btPersistentScanStateProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<UserManager> userManagerProvider;

  public NonStartManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<BatteryMonitorInterface> batteryMonitorProvider,
      Provider<StandbyModeManagerInterface> standbyModeManagerProvider,
      Provider<LocationEnv> locationEnvProvider,
      Provider<CountryMonitor> countryMonitorProvider,
      Provider<BtPersistentScanState> btPersistentScanStateProvider,
      Provider<Configuration> configurationProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.batteryMonitorProvider = batteryMonitorProvider;
    this.standbyModeManagerProvider = standbyModeManagerProvider;
    this.locationEnvProvider = locationEnvProvider;
    this.countryMonitorProvider = countryMonitorProvider;
    this.btPersistentScanStateProvider = btPersistentScanStateProvider;
    this.configurationProvider = configurationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public NonStartManagerImpl get() {
    // Each call resolves every provider again and builds a new manager; whether the eight
    // dependencies are shared depends on the providers' own scoping.
    return newInstance(contextProvider.get(), batteryMonitorProvider.get(), standbyModeManagerProvider.get(), locationEnvProvider.get(), countryMonitorProvider.get(), btPersistentScanStateProvider.get(), configurationProvider.get(), userManagerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it stores the providers without calling
   * them, so it can run before any dependency is buildable.
   */
  public static NonStartManagerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<BatteryMonitorInterface> batteryMonitorProvider,
      Provider<StandbyModeManagerInterface> standbyModeManagerProvider,
      Provider<LocationEnv> locationEnvProvider,
      Provider<CountryMonitor> countryMonitorProvider,
      Provider<BtPersistentScanState> btPersistentScanStateProvider,
      Provider<Configuration> configurationProvider,
      Provider<UserManager> userManagerProvider) {
    return new NonStartManagerImpl_Factory(contextProvider, batteryMonitorProvider, standbyModeManagerProvider, locationEnvProvider, countryMonitorProvider, btPersistentScanStateProvider, configurationProvider, userManagerProvider);
  }

  /**
   * Builds a manager directly from ready values, for callers that bypass the providers. The
   * argument order matches NonStartManagerImpl's constructor, and all eight types differ, so a
   * mismatched order is a compile error.
   */
  public static NonStartManagerImpl newInstance(Context context,
      BatteryMonitorInterface batteryMonitor, StandbyModeManagerInterface standbyModeManager,
      LocationEnv locationEnv, CountryMonitor countryMonitor,
      BtPersistentScanState btPersistentScanState, Configuration config, UserManager userManager) {
    return new NonStartManagerImpl(context, batteryMonitor, standbyModeManager, locationEnv, countryMonitor, btPersistentScanState, config, userManager);
  }
}
