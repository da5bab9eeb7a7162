package com.talvario.sdk.internal.coordinate;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.ImpactManagerAccessor;
import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.types.Configuration;
import com.google.gson.Gson;

public final class FeEventListener_Factory implements ObjectFactory {
  private final AnomalyListenerProvider configurationProvider;

  private final AnomalyListenerProvider configurationProvider2;

  private final AnomalyListenerProvider gsonProvider;

  private final AnomalyListenerProvider impactManagerAccessorProvider;

  public FeEventListener_Factory(AnomalyListenerProvider configurationProvider,
      AnomalyListenerProvider configurationProvider2, AnomalyListenerProvider gsonProvider,
      AnomalyListenerProvider impactManagerAccessorProvider) {
    this.configurationProvider = configurationProvider;
    this.configurationProvider2 = configurationProvider2;
    this.gsonProvider = gsonProvider;
    this.impactManagerAccessorProvider = impactManagerAccessorProvider;
  }

  @Override
  public FeEventListener get() {
    return newInstance((InternalConfiguration) configurationProvider.get(), (Configuration) configurationProvider2.get(), (Gson) gsonProvider.get(), (ImpactManagerAccessor) impactManagerAccessorProvider.get());
  }

  public static FeEventListener_Factory create(
      AnomalyListenerProvider configurationProvider,
      AnomalyListenerProvider configurationProvider2, AnomalyListenerProvider gsonProvider,
      AnomalyListenerProvider impactManagerAccessorProvider) {
    return new FeEventListener_Factory(configurationProvider, configurationProvider2, gsonProvider, impactManagerAccessorProvider);
  }

  public static FeEventListener newInstance(InternalConfiguration configuration,
      Configuration publicConfiguration, Gson gson, ImpactManagerAccessor impactManagerAccessor) {
    return new FeEventListener(configuration, publicConfiguration, gson, impactManagerAccessor);
  }
}
