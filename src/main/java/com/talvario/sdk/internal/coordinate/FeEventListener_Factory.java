/*
 * Builds FeEventListener objects from four providers: an InternalConfiguration, a public
 * Configuration, a Gson and an ImpactManagerAccessor. Each get call asks every provider again and
 * passes the cast results to newInstance, which calls the constructor. Whether these values are
 * shared between listeners depends on how the providers are scoped.
 */
package com.talvario.sdk.internal.coordinate;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.ImpactManagerAccessor;
import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.types.Configuration;
import com.google.gson.Gson;

public final class FeEventListener_Factory implements Factory {
  private final Provider configurationProvider;

  /**
   * This must yield the public Configuration. If it were swapped with the first provider, the cast
   * in get would fail with a ClassCastException.
   */
  private final Provider configurationProvider2;

  private final Provider gsonProvider;

  private final Provider impactManagerAccessorProvider;

  public FeEventListener_Factory(Provider configurationProvider,
      Provider configurationProvider2, Provider gsonProvider,
      Provider impactManagerAccessorProvider) {
    this.configurationProvider = configurationProvider;
    this.configurationProvider2 = configurationProvider2;
    this.gsonProvider = gsonProvider;
    this.impactManagerAccessorProvider = impactManagerAccessorProvider;
  }

  @Override
  public FeEventListener get() {
    // The providers are raw types, so each cast is checked only at run time, and the argument
    // order must match the constructor.
    return newInstance((InternalConfiguration) configurationProvider.get(), (Configuration) configurationProvider2.get(), (Gson) gsonProvider.get(), (ImpactManagerAccessor) impactManagerAccessorProvider.get());
  }

  public static FeEventListener_Factory create(
      Provider configurationProvider,
      Provider configurationProvider2, Provider gsonProvider,
      Provider impactManagerAccessorProvider) {
    return new FeEventListener_Factory(configurationProvider, configurationProvider2, gsonProvider, impactManagerAccessorProvider);
  }

  public static FeEventListener newInstance(InternalConfiguration configuration,
      Configuration publicConfiguration, Gson gson, ImpactManagerAccessor impactManagerAccessor) {
    return new FeEventListener(configuration, publicConfiguration, gson, impactManagerAccessor);
  }
}
