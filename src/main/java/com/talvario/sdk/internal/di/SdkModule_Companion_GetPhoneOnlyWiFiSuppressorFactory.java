package com.talvario.sdk.internal.di;

import G4.c_2;

import U4.a_2;

import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyWiFiSuppressor;

import app.sensor.Q0_2;

/**
 * Each get() reads isPhoneOnlySuppressOnWiFiEnabled() anew through the Companion. A changed
 * configuration can yield the other suppressor on a later call. Only the selected handle's get()
 * runs.
 */
public final class SdkModule_Companion_GetPhoneOnlyWiFiSuppressorFactory implements c_2 {
  private final a_2 configurationProvider;

  private final a_2 wiFiScanSuppressorProvider;

  private final a_2 noOpWiFiScanSuppressorProvider;

  public SdkModule_Companion_GetPhoneOnlyWiFiSuppressorFactory(
      a_2 configurationProvider,
      a_2 wiFiScanSuppressorProvider,
      a_2 noOpWiFiScanSuppressorProvider) {
    this.configurationProvider = configurationProvider;
    this.wiFiScanSuppressorProvider = wiFiScanSuppressorProvider;
    this.noOpWiFiScanSuppressorProvider = noOpWiFiScanSuppressorProvider;
  }

  @Override
  public PhoneOnlyWiFiSuppressor get() {
    return getPhoneOnlyWiFiSuppressor((InternalConfiguration) configurationProvider.get(), wiFiScanSuppressorProvider, noOpWiFiScanSuppressorProvider);
  }

  public static SdkModule_Companion_GetPhoneOnlyWiFiSuppressorFactory create(
      a_2 configurationProvider,
      a_2 wiFiScanSuppressorProvider,
      a_2 noOpWiFiScanSuppressorProvider) {
    return new SdkModule_Companion_GetPhoneOnlyWiFiSuppressorFactory(configurationProvider, wiFiScanSuppressorProvider, noOpWiFiScanSuppressorProvider);
  }

  /**
   * Static form of get() for callers that already hold the configuration. Both suppressor handles
   * are passed through unresolved.
   */
  public static PhoneOnlyWiFiSuppressor getPhoneOnlyWiFiSuppressor(
      InternalConfiguration internalConfig, a_2 wiFiScanSuppressor,
      a_2 noOpWiFiScanSuppressor) {
    PhoneOnlyWiFiSuppressor phoneOnlyWiFiSuppressor = SdkModule.Companion.getPhoneOnlyWiFiSuppressor(internalConfig, wiFiScanSuppressor, noOpWiFiScanSuppressor);
    Q0_2.P(phoneOnlyWiFiSuppressor);
    return phoneOnlyWiFiSuppressor;
  }
}
