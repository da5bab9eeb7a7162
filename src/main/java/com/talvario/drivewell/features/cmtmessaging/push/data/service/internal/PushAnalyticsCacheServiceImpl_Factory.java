/*
 * Dagger factory that builds PushAnalyticsCacheServiceImpl around a DataStore. get() resolves the
 * provider each time and returns a new service, while newInstance takes a store that has already
 * been resolved.
 */
package com.talvario.drivewell.features.cmtmessaging.push.data.service.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.datastore.core.DataStore;

public final class PushAnalyticsCacheServiceImpl_Factory implements Factory<PushAnalyticsCacheServiceImpl> {
  /**
   * Typed as a raw DataStore, so no element type is checked when the store is passed to the
   * service.
   */
  private final Provider<DataStore> preferencesProvider;

  public PushAnalyticsCacheServiceImpl_Factory(
      Provider<DataStore> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PushAnalyticsCacheServiceImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static PushAnalyticsCacheServiceImpl_Factory create(
      Provider<DataStore> preferencesProvider) {
    return new PushAnalyticsCacheServiceImpl_Factory(preferencesProvider);
  }

  public static PushAnalyticsCacheServiceImpl newInstance(DataStore preferences) {
    return new PushAnalyticsCacheServiceImpl(preferences);
  }
}
