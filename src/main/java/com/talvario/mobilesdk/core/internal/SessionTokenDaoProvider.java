/*
 * Dagger factory for SessionTokenDao. get() resolves the UnencryptedCoreDatabase and passes it to
 * provideSessionTokenDao, which obtains the DAO from getDatabaseManager.myConfiguration.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import com.talvario.mobilesdk.core.internal.database.UnencryptedCoreDatabase;

import app.sensor.Q0_2;

public final class SessionTokenDaoProvider implements Factory {
    private final javax.inject.Provider unencryptedCoreDatabaseProvider;

    public SessionTokenDaoProvider(javax.inject.Provider unencryptedCoreDatabaseProvider) {
        this.unencryptedCoreDatabaseProvider = unencryptedCoreDatabaseProvider;
    }

    public static SessionTokenDaoProvider create(javax.inject.Provider unencryptedCoreDatabaseProvider) {
        return new SessionTokenDaoProvider(unencryptedCoreDatabaseProvider);
    }

    public static SessionTokenDao provideSessionTokenDao(UnencryptedCoreDatabase unencryptedCoreDatabase) {
        SessionTokenDao sessionTokenDao = getDatabaseManager.myConfiguration.provideSessionTokenDao(unencryptedCoreDatabase);
        // The result passes through Q0_2.P before being returned, the same sequence
        // DatabaseProvider uses for the install id DAO.
        Q0_2.P(sessionTokenDao);
        return sessionTokenDao;
    }

    @Override
    public SessionTokenDao get() {
        // The cast throws ClassCastException if the provider yields something other than an
        // UnencryptedCoreDatabase.
        return provideSessionTokenDao((UnencryptedCoreDatabase) this.unencryptedCoreDatabaseProvider.get());
    }
}
