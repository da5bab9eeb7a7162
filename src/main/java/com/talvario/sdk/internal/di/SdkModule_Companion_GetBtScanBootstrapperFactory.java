/*
 * Wraps SdkModule.Companion.getBtScanBootstrapper as a Dagger factory. Each instance keeps three
 * providers, and get() resolves only the configuration one. The two bootstrapper providers are
 * passed on unresolved, so the Companion decides which of them is ever called. The static method
 * can be used without an instance, and it passes the result to Q0_2.P before returning it.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.BtScanBootstrapper;
import com.talvario.sdk.InternalConfiguration;

import app.sensor.Q0_2;

public final class SdkModule_Companion_GetBtScanBootstrapperFactory implements Factory {
  /**
   * The providers are raw, so the value from configurationProvider is cast to
   * InternalConfiguration only when get() runs.
   */
  private final Provider configurationProvider;

  private final Provider btScan8BootstrapperProvider;

  private final Provider legacyBtScanBootstrapperProvider;

  public SdkModule_Companion_GetBtScanBootstrapperFactory(
      Provider configurationProvider,
      Provider btScan8BootstrapperProvider,
      Provider legacyBtScanBootstrapperProvider) {
    this.configurationProvider = configurationProvider;
    this.btScan8BootstrapperProvider = btScan8BootstrapperProvider;
    this.legacyBtScanBootstrapperProvider = legacyBtScanBootstrapperProvider;
  }

  @Override
  public BtScanBootstrapper get() {
    // Every get() call reads the configuration afresh and asks the Companion again. This factory
    // keeps no result between calls.
    return getBtScanBootstrapper((InternalConfiguration) configurationProvider.get(), btScan8BootstrapperProvider, legacyBtScanBootstrapperProvider);
  }

  public static SdkModule_Companion_GetBtScanBootstrapperFactory create(
      Provider configurationProvider,
      Provider btScan8BootstrapperProvider,
      Provider legacyBtScanBootstrapperProvider) {
    return new SdkModule_Companion_GetBtScanBootstrapperFactory(configurationProvider, btScan8BootstrapperProvider, legacyBtScanBootstrapperProvider);
  }

  public static BtScanBootstrapper getBtScanBootstrapper(InternalConfiguration internalConfig,
      Provider btScan8Bootstrapper,
      Provider legacyBtScanBootstrapper) {
    BtScanBootstrapper btScanBootstrapper = SdkModule.Companion.getBtScanBootstrapper(internalConfig, btScan8Bootstrapper, legacyBtScanBootstrapper);
    Q0_2.P(btScanBootstrapper);
    return btScanBootstrapper;
  }
}
