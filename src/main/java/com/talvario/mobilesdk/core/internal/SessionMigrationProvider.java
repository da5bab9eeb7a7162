package com.talvario.mobilesdk.core.internal;

import G4.c_2;

import android.content.SharedPreferences;

import com.talvario.mobilesdk.core.internal.database.InstallIdDao;
import com.talvario.mobilesdk.core.internal.SessionMigration;
import com.talvario.mobilesdk.util.internal.AppDispatchers;
import com.talvario.mobilesdk.util.internal.CipherEngine;

/**
 * Supplies a SessionMigration built from seven dependencies. Each get() creates a new one.
 */
public final class SessionMigrationProvider implements c_2 {

    public SessionMigrationProvider(U4.a_2 sessionTokenDao, U4.a_2 installIdDao, U4.a_2 sharedPreferences, U4.a_2 cipherEngineProvider, U4.a_2 appDispatchers, U4.a_2 databaseStore, U4.a_2 coreDatabase) {
        this.sessionTokenDao = sessionTokenDao;
        this.installIdDao = installIdDao;
        this.sharedPreferences = sharedPreferences;
        this.cipherEngineProvider = cipherEngineProvider;
        this.appDispatchers = appDispatchers;
        this.databaseStore = databaseStore;
        this.coreDatabase = coreDatabase;
    }

    /**
     * All seven parameters share one type, so swapped arguments compile and are caught only by the
     * casts in get(). The order must match the constructor.
     */
    public static SessionMigrationProvider create(U4.a_2 sessionTokenDao, U4.a_2 installIdDao, U4.a_2 sharedPreferences, U4.a_2 cipherEngineProvider, U4.a_2 appDispatchers, U4.a_2 databaseStore, U4.a_2 coreDatabase) {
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
        // Six providers are resolved here. coreDatabase is handed on as the provider itself, so
        // SessionMigration decides when to call get() on it.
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

    private final U4.a_2 appDispatchers;
    private final U4.a_2 cipherEngineProvider;
    private final U4.a_2 coreDatabase;
    private final U4.a_2 databaseStore;
    private final U4.a_2 installIdDao;
    private final U4.a_2 sessionTokenDao;
    private final U4.a_2 sharedPreferences;

    public static SessionMigration newInstance(SessionTokenDao sessionTokenDao, InstallIdDao installIdDao, SharedPreferences sharedPreferences, CipherEngine cipherEngineProvider, AppDispatchers appDispatchers, DatabaseStore databaseStore, U4.a_2 coreDatabase) {
        return new SessionMigration(sessionTokenDao, installIdDao, sharedPreferences, cipherEngineProvider, appDispatchers, databaseStore, coreDatabase);
    }
}
