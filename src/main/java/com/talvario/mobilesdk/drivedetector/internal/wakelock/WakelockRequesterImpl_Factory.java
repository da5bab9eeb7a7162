/*
 * Dagger factory for WakelockRequesterImpl, built from a PowerManager and a ConfigurationSnapshot.
 * Each get() call reads both providers again, so a new config snapshot can be passed in for every
 * instance.
 */
package com.talvario.mobilesdk.drivedetector.internal.wakelock;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.os.PowerManager;

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot;

public final class WakelockRequesterImpl_Factory implements Factory {
  private final Provider configProvider;

  private final Provider powerManagerProvider;

  /**
   * Parameter order is power manager first, then config, even though the fields are declared the
   * other way round.
   */
  public WakelockRequesterImpl_Factory(Provider powerManagerProvider,
      Provider configProvider) {
    this.powerManagerProvider = powerManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public WakelockRequesterImpl get() {
    // The arguments keep the constructor's order, with the power manager first and the config
    // second.
    return newInstance(((PowerManager) this.powerManagerProvider.get()), ((ConfigurationSnapshot) this.configProvider.get()));
  }

  public static WakelockRequesterImpl_Factory create(Provider powerManagerProvider,
      Provider configProvider) {
    return new WakelockRequesterImpl_Factory(powerManagerProvider, configProvider);
  }

  public static WakelockRequesterImpl newInstance(PowerManager powerManager,
      ConfigurationSnapshot config) {
    return new WakelockRequesterImpl(powerManager, config);
  }
}
