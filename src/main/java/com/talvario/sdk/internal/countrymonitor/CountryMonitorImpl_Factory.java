package com.talvario.sdk.internal.countrymonitor;

import factory.ObjectFactory;

import country.CountryStore;

import provider.AnomalyListenerProvider;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvario.sdk.security.SecretsProvider;

public final class CountryMonitorImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider secretsProvider;

  private final AnomalyListenerProvider preferencesProvider;

  private final AnomalyListenerProvider storeProvider;

  private final AnomalyListenerProvider contextProvider;

  public CountryMonitorImpl_Factory(AnomalyListenerProvider secretsProvider,
      AnomalyListenerProvider preferencesProvider, AnomalyListenerProvider storeProvider,
      AnomalyListenerProvider contextProvider) {
    this.secretsProvider = secretsProvider;
    this.preferencesProvider = preferencesProvider;
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryMonitorImpl get() {
    return newInstance((SecretsProvider) secretsProvider.get(), (SharedPreferences) preferencesProvider.get(), (CountryStore) storeProvider.get(), (Context) contextProvider.get());
  }

  public static CountryMonitorImpl_Factory create(AnomalyListenerProvider secretsProvider,
      AnomalyListenerProvider preferencesProvider, AnomalyListenerProvider storeProvider,
      AnomalyListenerProvider contextProvider) {
    return new CountryMonitorImpl_Factory(secretsProvider, preferencesProvider, storeProvider, contextProvider);
  }

  public static CountryMonitorImpl newInstance(SecretsProvider secretsProvider,
      SharedPreferences preferences, CountryStore store, Context context) {
    return new CountryMonitorImpl(secretsProvider, preferences, store, context);
  }
}
