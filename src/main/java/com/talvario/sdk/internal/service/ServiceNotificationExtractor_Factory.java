package com.talvario.sdk.internal.service;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.Context;

import com.talvario.sdk.internal.config.SdkConfiguration;

/**
 * Builds a ServiceNotificationExtractor from a context, the SDK configuration and a listener
 * holder. Each is taken from its provider only when get() runs.
 */
public final class ServiceNotificationExtractor_Factory implements ObjectFactory {
  private final AnomalyListenerProvider<Context> contextProvider;

  private final AnomalyListenerProvider<SdkConfiguration> configurationProvider;

  private final AnomalyListenerProvider<CmtServiceListenerHolder> holderProvider;

  public ServiceNotificationExtractor_Factory(AnomalyListenerProvider<Context> contextProvider,
      AnomalyListenerProvider<SdkConfiguration> configurationProvider,
      AnomalyListenerProvider<CmtServiceListenerHolder> holderProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public ServiceNotificationExtractor get() {
    // The providers are queried in constructor argument order: context, configuration, then
    // holder. Every call returns a new extractor.
    return newInstance(contextProvider.get(), configurationProvider.get(), holderProvider.get());
  }

  public static ServiceNotificationExtractor_Factory create(AnomalyListenerProvider<Context> contextProvider,
      AnomalyListenerProvider<SdkConfiguration> configurationProvider,
      AnomalyListenerProvider<CmtServiceListenerHolder> holderProvider) {
    return new ServiceNotificationExtractor_Factory(contextProvider, configurationProvider, holderProvider);
  }

  /**
   * Static path for callers that already hold all three values, with no provider lookup.
   */
  public static ServiceNotificationExtractor newInstance(Context context,
      SdkConfiguration configuration, CmtServiceListenerHolder holder) {
    return new ServiceNotificationExtractor(context, configuration, holder);
  }
}
