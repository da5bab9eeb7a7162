package com.talvario.drivewell.common.di;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.Context;

import androidx.datastore.core.DataStore;

import app.sensor.Preconditions;

/**
 * Provides the preferences DataStore that DataStoreModule.INSTANCE builds from appContext. This
 * factory holds no instance, so every get() reaches the module again.
 */
public final class DataStoreModule_ProvidePreferenceDataStoreFactory implements ObjectFactory<DataStore> {
  private final AnomalyListenerProvider<Context> appContextProvider;

  public DataStoreModule_ProvidePreferenceDataStoreFactory(
      AnomalyListenerProvider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore get() {
    return providePreferenceDataStore(appContextProvider.get());
  }

  public static DataStoreModule_ProvidePreferenceDataStoreFactory create(
      AnomalyListenerProvider<Context> appContextProvider) {
    return new DataStoreModule_ProvidePreferenceDataStoreFactory(appContextProvider);
  }

  public static DataStore providePreferenceDataStore(Context appContext) {
    // The result passes through Preconditions.P before it is returned.
    DataStore dataStore = DataStoreModule.INSTANCE.providePreferenceDataStore(appContext);
    Preconditions.P(dataStore);
    return dataStore;
  }
}
