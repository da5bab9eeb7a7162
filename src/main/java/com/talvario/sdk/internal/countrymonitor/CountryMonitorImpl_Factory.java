/*
 * Builds CountryMonitorImpl objects from four providers. Each provider is resolved on every get
 * and cast to SecretsProvider, SharedPreferences, LocalBroadcastManager and Context, in the
 * constructor's parameter order.
 */
package com.talvario.sdk.internal.countrymonitor;

import dagger.internal.Factory;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvario.sdk.security.SecretsProvider;

public final class CountryMonitorImpl_Factory implements Factory {
  private final Provider secretsProvider;

  private final Provider preferencesProvider;

  /**
   * Despite the name store, get casts this provider's result to LocalBroadcastManager, so the
   * binding must supply a broadcast manager.
   */
  private final Provider storeProvider;

  private final Provider contextProvider;

  public CountryMonitorImpl_Factory(Provider secretsProvider,
      Provider preferencesProvider, Provider storeProvider,
      Provider contextProvider) {
    this.secretsProvider = secretsProvider;
    this.preferencesProvider = preferencesProvider;
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryMonitorImpl get() {
    // Because the providers are raw, a wrongly wired binding fails here with a ClassCastException
    // instead of at compile time.
    return newInstance((SecretsProvider) secretsProvider.get(), (SharedPreferences) preferencesProvider.get(), (LocalBroadcastManager) storeProvider.get(), (Context) contextProvider.get());
  }

  public static CountryMonitorImpl_Factory create(Provider secretsProvider,
      Provider preferencesProvider, Provider storeProvider,
      Provider contextProvider) {
    return new CountryMonitorImpl_Factory(secretsProvider, preferencesProvider, storeProvider, contextProvider);
  }

  /**
   * Takes values that are already resolved and skips the providers; the store argument is the
   * broadcast manager.
   */
  public static CountryMonitorImpl newInstance(SecretsProvider secretsProvider,
      SharedPreferences preferences, LocalBroadcastManager store, Context context) {
    return new CountryMonitorImpl(secretsProvider, preferences, store, context);
  }
}
