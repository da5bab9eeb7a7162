/*
 * Feeds the database from dbProvider into the module's trip DAO provider on every get, so the DAO
 * comes from whichever database that provider returns.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger factory for PersistenceModule.provideTripDao. */
public final class PersistenceModule_ProvideTripDaoFactory implements Factory<TripDao> {
    private final Provider<DriveDetectorDb> dbProvider;

    public PersistenceModule_ProvideTripDaoFactory(Provider<DriveDetectorDb> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public TripDao get() {
        return provideTripDao(dbProvider.get());
    }

    public static PersistenceModule_ProvideTripDaoFactory create(Provider<DriveDetectorDb> dbProvider) {
        return new PersistenceModule_ProvideTripDaoFactory(dbProvider);
    }

    /**
     * Usable without an instance; a null from the module is rejected by checkNotNullFromProvides.
     */
    public static TripDao provideTripDao(DriveDetectorDb db) {
        return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideTripDao(db));
    }
}
