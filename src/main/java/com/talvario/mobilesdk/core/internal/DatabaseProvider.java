/*
 * Dagger factory for the InstallIdDao. get() resolves the UnencryptedCoreDatabase from its
 * provider and passes it to provideDatabase, which asks getDatabaseManager.myConfiguration for the
 * DAO.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import com.talvario.mobilesdk.core.internal.database.InstallIdDao;
import com.talvario.mobilesdk.core.internal.database.UnencryptedCoreDatabase;

import app.sensor.Q0_2;

public final class DatabaseProvider implements Factory {
    private final javax.inject.Provider unencryptedCoreDatabaseProvider;

    public DatabaseProvider(javax.inject.Provider unencryptedCoreDatabaseProvider) {
        this.unencryptedCoreDatabaseProvider = unencryptedCoreDatabaseProvider;
    }

    public static DatabaseProvider create(javax.inject.Provider unencryptedCoreDatabaseProvider) {
        return new DatabaseProvider(unencryptedCoreDatabaseProvider);
    }

    public static InstallIdDao provideDatabase(UnencryptedCoreDatabase unencryptedCoreDatabase) {
        InstallIdDao installIdDao = getDatabaseManager.myConfiguration.provideInstallIdDao(unencryptedCoreDatabase);
        // The DAO from provideInstallIdDao goes through Q0_2.P before it is returned, and get()
        // and direct callers share this one path.
        Q0_2.P(installIdDao);
        return installIdDao;
    }

    @Override
    public InstallIdDao get() {
        // The provider result is cast to UnencryptedCoreDatabase, and any other type throws
        // ClassCastException.
        return provideDatabase((UnencryptedCoreDatabase) this.unencryptedCoreDatabaseProvider.get());
    }
}
