/*
 * Dagger factory producing GeofenceRepositoryImpl objects backed by a GeofenceDao. get() takes a
 * DAO from the provider on every call and builds a new repository through newInstance, while
 * create() only stores the provider for later calls.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.persistence.GeofenceDao;

public final class GeofenceRepositoryImpl_Factory implements Factory {
  private final Provider geofenceDaoProvider;

  public GeofenceRepositoryImpl_Factory(Provider geofenceDaoProvider) {
    this.geofenceDaoProvider = geofenceDaoProvider;
  }

  @Override
  public GeofenceRepositoryImpl get() {
    return newInstance((GeofenceDao) geofenceDaoProvider.get());
  }

  public static GeofenceRepositoryImpl_Factory create(
      Provider geofenceDaoProvider) {
    return new GeofenceRepositoryImpl_Factory(geofenceDaoProvider);
  }

  public static GeofenceRepositoryImpl newInstance(GeofenceDao geofenceDao) {
    return new GeofenceRepositoryImpl(geofenceDao);
  }
}
