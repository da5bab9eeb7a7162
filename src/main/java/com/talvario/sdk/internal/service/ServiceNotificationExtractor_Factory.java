/*
 * Supplies ServiceNotificationExtractor instances to Dagger from three providers: a Context, an
 * SdkConfiguration, and a CmtServiceListenerHolder, which is the type that
 * CmtServiceListenerHolder_Factory builds. The constructor and create only store the providers.
 * Nothing is resolved until get, which reads each provider once per call and hands the values to
 * newInstance.
 */
package com.talvario.sdk.internal.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.sdk.internal.config.SdkConfiguration;

public final class ServiceNotificationExtractor_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<SdkConfiguration> configurationProvider;

  private final Provider<CmtServiceListenerHolder> holderProvider;

  public ServiceNotificationExtractor_Factory(Provider<Context> contextProvider,
      Provider<SdkConfiguration> configurationProvider,
      Provider<CmtServiceListenerHolder> holderProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public ServiceNotificationExtractor get() {
    // A new extractor is returned on every call, built from whatever the three providers yield at
    // that moment.
    return newInstance(contextProvider.get(), configurationProvider.get(), holderProvider.get());
  }

  public static ServiceNotificationExtractor_Factory create(Provider<Context> contextProvider,
      Provider<SdkConfiguration> configurationProvider,
      Provider<CmtServiceListenerHolder> holderProvider) {
    return new ServiceNotificationExtractor_Factory(contextProvider, configurationProvider, holderProvider);
  }

  /**
   * A static wrapper around the extractor's constructor, usable when the caller already holds the
   * three dependencies and has no providers.
   */
  public static ServiceNotificationExtractor newInstance(Context context,
      SdkConfiguration configuration, CmtServiceListenerHolder holder) {
    return new ServiceNotificationExtractor(context, configuration, holder);
  }
}
