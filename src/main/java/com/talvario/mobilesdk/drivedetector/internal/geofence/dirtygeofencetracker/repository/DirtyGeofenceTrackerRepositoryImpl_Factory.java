package com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.repository;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import androidx.datastore.core.DataStore;

/**
 * Builds a new DirtyGeofenceTrackerRepositoryImpl on each get(). The DataStore comes from the
 * provider and may be shared between instances.
 */
public final class DirtyGeofenceTrackerRepositoryImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider dataStoreProvider;

  public DirtyGeofenceTrackerRepositoryImpl_Factory(AnomalyListenerProvider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DirtyGeofenceTrackerRepositoryImpl get() {
    // Unchecked cast: a provider bound to another type fails here with ClassCastException.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static DirtyGeofenceTrackerRepositoryImpl_Factory create(
      AnomalyListenerProvider dataStoreProvider) {
    return new DirtyGeofenceTrackerRepositoryImpl_Factory(dataStoreProvider);
  }

  public static DirtyGeofenceTrackerRepositoryImpl newInstance(DataStore dataStore) {
    return new DirtyGeofenceTrackerRepositoryImpl(dataStore);
  }
}
