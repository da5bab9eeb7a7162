/*
 * Turns a Context provider into a database provider: each get reads the Context and runs the
 * module's builder.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Dagger factory for PersistenceModule.provideDriveDetectorDatabase. */
public final class PersistenceModule_ProvideDriveDetectorDatabaseFactory implements Factory<DriveDetectorDb> {
    private final Provider<android.content.Context> contextProvider;

    public PersistenceModule_ProvideDriveDetectorDatabaseFactory(Provider<android.content.Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DriveDetectorDb get() {
        // This factory caches nothing, so each get builds a fresh database.
        return provideDriveDetectorDatabase(contextProvider.get());
    }

    public static PersistenceModule_ProvideDriveDetectorDatabaseFactory create(Provider<android.content.Context> contextProvider) {
        return new PersistenceModule_ProvideDriveDetectorDatabaseFactory(contextProvider);
    }

    /**
     * Static path usable without a factory instance; checkNotNullFromProvides throws if the module
     * returns null.
     */
    public static DriveDetectorDb provideDriveDetectorDatabase(android.content.Context context) {
        return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideDriveDetectorDatabase(context));
    }
}
