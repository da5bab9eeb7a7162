package com.talvario.mobilesdk.core.internal;

import G4.c_2;

import com.talvario.mobilesdk.core.internal.database.InstallIdDao;
import com.talvario.mobilesdk.core.internal.database.UnencryptedCoreDatabase;

import app.sensor.Q0_2;

/**
 * Supplies the InstallIdDao taken from the unencrypted core database, not a database object.
 */
public final class DatabaseProvider implements c_2 {
    private final U4.a_2 unencryptedCoreDatabaseProvider;

    public DatabaseProvider(U4.a_2 unencryptedCoreDatabaseProvider) {
        this.unencryptedCoreDatabaseProvider = unencryptedCoreDatabaseProvider;
    }

    public static DatabaseProvider create(U4.a_2 unencryptedCoreDatabaseProvider) {
        return new DatabaseProvider(unencryptedCoreDatabaseProvider);
    }

    /**
     * The DAO comes from getDatabaseManager.myConfiguration and passes through Q0_2.P before it is
     * returned.
     */
    public static InstallIdDao provideDatabase(UnencryptedCoreDatabase unencryptedCoreDatabase) {
        InstallIdDao installIdDao = getDatabaseManager.myConfiguration.provideInstallIdDao(unencryptedCoreDatabase);
        Q0_2.P(installIdDao);
        return installIdDao;
    }

    @Override
    public InstallIdDao get() {
        return provideDatabase((UnencryptedCoreDatabase) this.unencryptedCoreDatabaseProvider.get());
    }
}
