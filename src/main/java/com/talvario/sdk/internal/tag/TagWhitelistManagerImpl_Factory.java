package com.talvario.sdk.internal.tag;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.SharedPreferences;

import com.talvario.sdk.internal.tuplewriter.TupleWriter;

/**
 * Builds TagWhitelistManagerImpl from shared preferences and a TupleWriter. Both are resolved only
 * when get() runs.
 */
public final class TagWhitelistManagerImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider<SharedPreferences> preferencesProvider;

  private final AnomalyListenerProvider<TupleWriter> writerProvider;

  public TagWhitelistManagerImpl_Factory(AnomalyListenerProvider<SharedPreferences> preferencesProvider,
      AnomalyListenerProvider<TupleWriter> writerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public TagWhitelistManagerImpl get() {
    // Every call returns a new manager. No instance is cached here.
    return newInstance(preferencesProvider.get(), writerProvider.get());
  }

  public static TagWhitelistManagerImpl_Factory create(AnomalyListenerProvider<SharedPreferences> preferencesProvider,
      AnomalyListenerProvider<TupleWriter> writerProvider) {
    return new TagWhitelistManagerImpl_Factory(preferencesProvider, writerProvider);
  }

  /**
   * Builds a manager directly from resolved values.
   */
  public static TagWhitelistManagerImpl newInstance(SharedPreferences preferences,
      TupleWriter writer) {
    return new TagWhitelistManagerImpl(preferences, writer);
  }
}
