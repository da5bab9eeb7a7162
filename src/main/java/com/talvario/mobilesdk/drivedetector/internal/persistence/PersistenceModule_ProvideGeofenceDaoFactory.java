/*
 * Feeds the database from dbProvider into the module's geofence DAO provider on every get, so the
 * DAO comes from whichever database that provider returns.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger factory for PersistenceModule.provideGeofenceDao. */
public final class PersistenceModule_ProvideGeofenceDaoFactory implements Factory<GeofenceDao> {
    private final Provider<DriveDetectorDb> dbProvider;

    public PersistenceModule_ProvideGeofenceDaoFactory(Provider<DriveDetectorDb> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public GeofenceDao get() {
        return provideGeofenceDao(dbProvider.get());
    }

    public static PersistenceModule_ProvideGeofenceDaoFactory create(Provider<DriveDetectorDb> dbProvider) {
        return new PersistenceModule_ProvideGeofenceDaoFactory(dbProvider);
    }

    /**
     * Usable without an instance; a null from the module is rejected by checkNotNullFromProvides.
     */
    public static GeofenceDao provideGeofenceDao(DriveDetectorDb db) {
        return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideGeofenceDao(db));
    }
}
