/*
 * Dagger factory that wires seven dependencies into a session migration. Inside get(), six are
 * resolved from their providers, while the core database provider is handed over unresolved. Each
 * get() builds a new migration object from the session.migration package through newInstance. The
 * constructor, create() and newInstance() all take the dependencies in the same order, and get()
 * must follow that order.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.talvario.mobilesdk.core.internal.database.InstallIdDao;
import com.talvario.mobilesdk.core.internal.SessionMigration;
import com.talvario.mobilesdk.util.internal.AppDispatchers;
import com.talvario.mobilesdk.util.internal.CipherEngine;

public final class SessionMigrationProvider implements Factory {

    /**
     * Each provider is stored as given and none is resolved here, so building the factory never
     * touches the DAOs, preferences, cipher engine or database.
     */
    public SessionMigrationProvider(javax.inject.Provider sessionTokenDao, javax.inject.Provider installIdDao, javax.inject.Provider sharedPreferences, javax.inject.Provider cipherEngineProvider, javax.inject.Provider appDispatchers, javax.inject.Provider databaseStore, javax.inject.Provider coreDatabase) {
        this.sessionTokenDao = sessionTokenDao;
        this.installIdDao = installIdDao;
        this.sharedPreferences = sharedPreferences;
        this.cipherEngineProvider = cipherEngineProvider;
        this.appDispatchers = appDispatchers;
        this.databaseStore = databaseStore;
        this.coreDatabase = coreDatabase;
    }

    public static SessionMigrationProvider create(javax.inject.Provider sessionTokenDao, javax.inject.Provider installIdDao, javax.inject.Provider sharedPreferences, javax.inject.Provider cipherEngineProvider, javax.inject.Provider appDispatchers, javax.inject.Provider databaseStore, javax.inject.Provider coreDatabase) {
        return new SessionMigrationProvider(
                sessionTokenDao,
                installIdDao,
                sharedPreferences,
                cipherEngineProvider,
                appDispatchers,
                databaseStore,
                coreDatabase
        );
    }

    @Override
    public SessionMigration get() {
        // Only the first six arguments are cast from provider results, and a wrong type throws
        // ClassCastException before the migration exists. coreDatabase is passed as the Provider
        // itself, so the migration decides when, or whether, to obtain the database.
        return newInstance(
                (SessionTokenDao) this.sessionTokenDao.get(),
                (InstallIdDao) this.installIdDao.get(),
                (SharedPreferences) this.sharedPreferences.get(),
                (CipherEngine) this.cipherEngineProvider.get(),
                (AppDispatchers) this.appDispatchers.get(),
                (DatabaseStore) this.databaseStore.get(),
                this.coreDatabase
        );
    }

    private final javax.inject.Provider appDispatchers;
    private final javax.inject.Provider cipherEngineProvider;
    private final javax.inject.Provider coreDatabase;
    private final javax.inject.Provider databaseStore;
    private final javax.inject.Provider installIdDao;
    private final javax.inject.Provider sessionTokenDao;
    private final javax.inject.Provider sharedPreferences;

    /**
     * Builds the concrete migration class from the session.migration package. The last parameter
     * stays a javax.inject.Provider rather than a database instance, so no database is opened by
     * this call.
     */
    public static SessionMigration newInstance(SessionTokenDao sessionTokenDao, InstallIdDao installIdDao, SharedPreferences sharedPreferences, CipherEngine cipherEngineProvider, AppDispatchers appDispatchers, DatabaseStore databaseStore, javax.inject.Provider coreDatabase) {
        return new com.talvario.mobilesdk.core.internal.session.migration.DriveWellSessionMigration(sessionTokenDao, installIdDao, sharedPreferences, cipherEngineProvider, appDispatchers, databaseStore, coreDatabase);
    }
}
