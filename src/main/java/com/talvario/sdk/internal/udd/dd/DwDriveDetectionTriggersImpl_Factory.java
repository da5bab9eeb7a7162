/*
 * Supplies DwDriveDetectionTriggersImpl instances to Dagger. The constructor and create only store
 * the Context and Configuration providers. Neither provider is resolved until get runs, and get
 * hands both values to newInstance, which calls the constructor.
 */
package com.talvario.sdk.internal.udd.dd;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.sdk.types.Configuration;

public final class DwDriveDetectionTriggersImpl_Factory implements Factory<DwDriveDetectionTriggersImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public DwDriveDetectionTriggersImpl_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DwDriveDetectionTriggersImpl get() {
    // Resolves both providers on every call and constructs a new instance each time, even when the
    // providers return shared objects.
    return newInstance(contextProvider.get(), configurationProvider.get());
  }

  public static DwDriveDetectionTriggersImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new DwDriveDetectionTriggersImpl_Factory(contextProvider, configurationProvider);
  }

  public static DwDriveDetectionTriggersImpl newInstance(Context context,
      Configuration configuration) {
    return new DwDriveDetectionTriggersImpl(context, configuration);
  }
}
