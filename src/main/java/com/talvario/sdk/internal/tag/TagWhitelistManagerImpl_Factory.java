/*
 * Supplies TagWhitelistManagerImpl to Dagger from a SharedPreferences provider and a TupleWriter
 * provider, building a new manager on each get through newInstance.
 */
package com.talvario.sdk.internal.tag;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.talvario.sdk.internal.tuplewriter.TupleWriter;

public final class TagWhitelistManagerImpl_Factory implements Factory {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<TupleWriter> writerProvider;

  public TagWhitelistManagerImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<TupleWriter> writerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public TagWhitelistManagerImpl get() {
    // Preferences are read before the writer, matching the constructor's parameter order; the two
    // types differ, so swapping them fails to compile.
    return newInstance(preferencesProvider.get(), writerProvider.get());
  }

  public static TagWhitelistManagerImpl_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<TupleWriter> writerProvider) {
    return new TagWhitelistManagerImpl_Factory(preferencesProvider, writerProvider);
  }

  public static TagWhitelistManagerImpl newInstance(SharedPreferences preferences,
      TupleWriter writer) {
    return new TagWhitelistManagerImpl(preferences, writer);
  }
}
