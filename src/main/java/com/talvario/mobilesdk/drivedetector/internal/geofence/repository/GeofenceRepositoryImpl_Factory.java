package com.talvario.mobilesdk.drivedetector.internal.geofence.repository;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.internal.persistence.GeofenceDao;

/**
 * Builds a new GeofenceRepositoryImpl on each get(). The DAO is whatever the provider returns at
 * that moment.
 */
public final class GeofenceRepositoryImpl_Factory implements ObjectFactory {
  private final AnomalyListenerProvider geofenceDaoProvider;

  public GeofenceRepositoryImpl_Factory(AnomalyListenerProvider geofenceDaoProvider) {
    this.geofenceDaoProvider = geofenceDaoProvider;
  }

  @Override
  public GeofenceRepositoryImpl get() {
    // Unchecked cast: a wrongly bound provider fails here with ClassCastException.
    return newInstance((GeofenceDao) geofenceDaoProvider.get());
  }

  public static GeofenceRepositoryImpl_Factory create(
      AnomalyListenerProvider geofenceDaoProvider) {
    return new GeofenceRepositoryImpl_Factory(geofenceDaoProvider);
  }

  public static GeofenceRepositoryImpl newInstance(GeofenceDao geofenceDao) {
    return new GeofenceRepositoryImpl(geofenceDao);
  }
}
