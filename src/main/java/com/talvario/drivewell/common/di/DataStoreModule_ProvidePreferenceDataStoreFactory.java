/*
 * Provides a preferences DataStore to Dagger from an application Context. Unlike the
 * companion-based factories, this one delegates to the DataStoreModule.INSTANCE singleton. The
 * returned store passes through Preconditions.P. The DataStore type is used raw here, so callers
 * get no generic type checking from this factory.
 */
package com.talvario.drivewell.common.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import androidx.datastore.core.DataStore;

import app.sensor.Preconditions;

public final class DataStoreModule_ProvidePreferenceDataStoreFactory implements Factory<DataStore> {
  private final Provider<Context> appContextProvider;

  public DataStoreModule_ProvidePreferenceDataStoreFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore get() {
    // A new module call happens per get(); no instance is held by this factory.
    return providePreferenceDataStore(appContextProvider.get());
  }

  public static DataStoreModule_ProvidePreferenceDataStoreFactory create(
      Provider<Context> appContextProvider) {
    return new DataStoreModule_ProvidePreferenceDataStoreFactory(appContextProvider);
  }

  public static DataStore providePreferenceDataStore(Context appContext) {
    DataStore dataStore = DataStoreModule.INSTANCE.providePreferenceDataStore(appContext);
    Preconditions.P(dataStore);
    return dataStore;
  }
}
