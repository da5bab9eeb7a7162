package com.talvario.sdk.internal.di;

import G4.c_2;

import U4.a_2;

import com.talvario.sdk.BtScanBootstrapper;
import com.talvario.sdk.InternalConfiguration;

import app.sensor.Q0_2;

/**
 * Each get() resolves the configuration, then passes the two bootstrapper handles on unresolved.
 * Only the one the flag selects is ever asked for an instance.
 */
public final class SdkModule_Companion_GetBtScanBootstrapperFactory implements c_2 {
  private final a_2 configurationProvider;

  private final a_2 btScan8BootstrapperProvider;

  private final a_2 legacyBtScanBootstrapperProvider;

  public SdkModule_Companion_GetBtScanBootstrapperFactory(
      a_2 configurationProvider,
      a_2 btScan8BootstrapperProvider,
      a_2 legacyBtScanBootstrapperProvider) {
    this.configurationProvider = configurationProvider;
    this.btScan8BootstrapperProvider = btScan8BootstrapperProvider;
    this.legacyBtScanBootstrapperProvider = legacyBtScanBootstrapperProvider;
  }

  @Override
  public BtScanBootstrapper get() {
    return getBtScanBootstrapper((InternalConfiguration) configurationProvider.get(), btScan8BootstrapperProvider, legacyBtScanBootstrapperProvider);
  }

  public static SdkModule_Companion_GetBtScanBootstrapperFactory create(
      a_2 configurationProvider,
      a_2 btScan8BootstrapperProvider,
      a_2 legacyBtScanBootstrapperProvider) {
    return new SdkModule_Companion_GetBtScanBootstrapperFactory(configurationProvider, btScan8BootstrapperProvider, legacyBtScanBootstrapperProvider);
  }

  /**
   * Static form of get() for callers that already hold the configuration. It gives the same result
   * as get() for the same configuration and handles.
   */
  public static BtScanBootstrapper getBtScanBootstrapper(InternalConfiguration internalConfig,
      a_2 btScan8Bootstrapper,
      a_2 legacyBtScanBootstrapper) {
    BtScanBootstrapper btScanBootstrapper = SdkModule.Companion.getBtScanBootstrapper(internalConfig, btScan8Bootstrapper, legacyBtScanBootstrapper);
    Q0_2.P(btScanBootstrapper);
    return btScanBootstrapper;
  }
}
