/*
 * Supplies TagMuleManagerImpl instances to Dagger from providers of SharedPreferences,
 * InternalConfiguration and Gson. get resolves all three once per call and builds a new manager
 * through newInstance.
 */
package com.talvario.sdk.internal.tag;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.talvario.sdk.InternalConfiguration;

import com.google.gson.Gson;

public final class TagMuleManagerImpl_Factory implements Factory {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<InternalConfiguration> configurationProvider;

  private final Provider<Gson> gsonProvider;

  public TagMuleManagerImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<InternalConfiguration> configurationProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configurationProvider = configurationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TagMuleManagerImpl get() {
    // Every call yields a separate manager, so sharing one instance is decided by how the
    // component scopes this binding, not by this factory.
    return newInstance(preferencesProvider.get(), configurationProvider.get(), gsonProvider.get());
  }

  public static TagMuleManagerImpl_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<InternalConfiguration> configurationProvider,
      Provider<Gson> gsonProvider) {
    return new TagMuleManagerImpl_Factory(preferencesProvider, configurationProvider, gsonProvider);
  }

  /**
   * A static wrapper around the manager's constructor, usable without providers when a caller
   * already holds the preferences, configuration and Gson.
   */
  public static TagMuleManagerImpl newInstance(SharedPreferences preferences,
      InternalConfiguration configuration, Gson gson) {
    return new TagMuleManagerImpl(preferences, configuration, gson);
  }
}
