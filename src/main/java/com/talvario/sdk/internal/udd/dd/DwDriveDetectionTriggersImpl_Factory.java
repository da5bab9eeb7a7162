package com.talvario.sdk.internal.udd.dd;

import di.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.Context;

import com.talvario.sdk.types.Configuration;

/**
 * Builds DwDriveDetectionTriggersImpl from a context and a configuration, each taken from its own
 * provider.
 */
public final class DwDriveDetectionTriggersImpl_Factory implements ObjectFactory<DwDriveDetectionTriggersImpl> {
  private final AnomalyListenerProvider<Context> contextProvider;

  private final AnomalyListenerProvider<Configuration> configurationProvider;

  public DwDriveDetectionTriggersImpl_Factory(AnomalyListenerProvider<Context> contextProvider,
      AnomalyListenerProvider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DwDriveDetectionTriggersImpl get() {
    // Each call resolves both providers again and constructs a fresh instance; nothing is cached
    // here.
    return newInstance(contextProvider.get(), configurationProvider.get());
  }

  public static DwDriveDetectionTriggersImpl_Factory create(
      AnomalyListenerProvider<Context> contextProvider,
      AnomalyListenerProvider<Configuration> configurationProvider) {
    return new DwDriveDetectionTriggersImpl_Factory(contextProvider, configurationProvider);
  }

  /**
   * Direct construction from values already in hand, in the same argument order as get().
   */
  public static DwDriveDetectionTriggersImpl newInstance(Context context,
      Configuration configuration) {
    return new DwDriveDetectionTriggersImpl(context, configuration);
  }
}
