/*
 * Dagger factory for DirtyGeofenceTrackerRepositoryImpl, whose only dependency is a DataStore.
 * get() reads the provider afresh on each call and builds a new repository, and newInstance does
 * the same construction when a DataStore is already at hand.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.datastore.core.DataStore;

public final class DirtyGeofenceTrackerRepositoryImpl_Factory implements Factory {
  private final Provider dataStoreProvider;

  public DirtyGeofenceTrackerRepositoryImpl_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DirtyGeofenceTrackerRepositoryImpl get() {
    // The provider is raw, so a wrong binding shows up as a ClassCastException from this cast.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static DirtyGeofenceTrackerRepositoryImpl_Factory create(
      Provider dataStoreProvider) {
    return new DirtyGeofenceTrackerRepositoryImpl_Factory(dataStoreProvider);
  }

  public static DirtyGeofenceTrackerRepositoryImpl newInstance(DataStore dataStore) {
    return new DirtyGeofenceTrackerRepositoryImpl(dataStore);
  }
}
