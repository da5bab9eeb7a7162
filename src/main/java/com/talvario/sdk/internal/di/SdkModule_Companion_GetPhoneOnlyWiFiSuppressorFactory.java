/*
 * Wraps SdkModule.Companion.getPhoneOnlyWiFiSuppressor as a Dagger factory. Each instance stores
 * the configuration provider and both suppressor providers, but only the configuration is resolved
 * in get(). The two suppressor providers travel on unresolved, so the Companion calls just the one
 * its flag selects. Both the instance path and the static path pass the chosen suppressor to
 * Q0_2.P before returning it.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.internal.phoneonly.PhoneOnlyWiFiSuppressor;

import app.sensor.Q0_2;

public final class SdkModule_Companion_GetPhoneOnlyWiFiSuppressorFactory implements Factory {
  /**
   * This is the only provider resolved here, and its value is cast to InternalConfiguration inside
   * get().
   */
  private final Provider configurationProvider;

  private final Provider wiFiScanSuppressorProvider;

  private final Provider noOpWiFiScanSuppressorProvider;

  public SdkModule_Companion_GetPhoneOnlyWiFiSuppressorFactory(
      Provider configurationProvider,
      Provider wiFiScanSuppressorProvider,
      Provider noOpWiFiScanSuppressorProvider) {
    this.configurationProvider = configurationProvider;
    this.wiFiScanSuppressorProvider = wiFiScanSuppressorProvider;
    this.noOpWiFiScanSuppressorProvider = noOpWiFiScanSuppressorProvider;
  }

  @Override
  public PhoneOnlyWiFiSuppressor get() {
    // The flag is re-read on each get() call, so a configuration that changes between calls can
    // yield a different suppressor.
    return getPhoneOnlyWiFiSuppressor((InternalConfiguration) configurationProvider.get(), wiFiScanSuppressorProvider, noOpWiFiScanSuppressorProvider);
  }

  public static SdkModule_Companion_GetPhoneOnlyWiFiSuppressorFactory create(
      Provider configurationProvider,
      Provider wiFiScanSuppressorProvider,
      Provider noOpWiFiScanSuppressorProvider) {
    return new SdkModule_Companion_GetPhoneOnlyWiFiSuppressorFactory(configurationProvider, wiFiScanSuppressorProvider, noOpWiFiScanSuppressorProvider);
  }

  public static PhoneOnlyWiFiSuppressor getPhoneOnlyWiFiSuppressor(
      InternalConfiguration internalConfig, Provider wiFiScanSuppressor,
      Provider noOpWiFiScanSuppressor) {
    PhoneOnlyWiFiSuppressor phoneOnlyWiFiSuppressor = SdkModule.Companion.getPhoneOnlyWiFiSuppressor(internalConfig, wiFiScanSuppressor, noOpWiFiScanSuppressor);
    Q0_2.P(phoneOnlyWiFiSuppressor);
    return phoneOnlyWiFiSuppressor;
  }
}
