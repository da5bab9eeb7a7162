/*
 * Dagger factory for SessionRepository. Each get() resolves an InstallIdDao and a SessionStore
 * from their providers and passes both to a new repository.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import com.talvario.mobilesdk.core.internal.database.InstallIdDao;
import com.talvario.mobilesdk.core.internal.repository.SessionRepository;

public final class RepositoryProvider implements Factory {
    private final javax.inject.Provider installIdDaoProvider;
    private final javax.inject.Provider sessionStoreProvider;

    /**
     * The parameter order, install id DAO then session store, matches create() and newInstance(),
     * and the two casts in get() depend on it.
     */
    public RepositoryProvider(javax.inject.Provider installIdDaoProvider, javax.inject.Provider sessionStoreProvider) {
        this.installIdDaoProvider = installIdDaoProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public static RepositoryProvider create(javax.inject.Provider installIdDaoProvider, javax.inject.Provider sessionStoreProvider) {
        return new RepositoryProvider(installIdDaoProvider, sessionStoreProvider);
    }

    public static SessionRepository newInstance(InstallIdDao installIdDao, SessionStore sessionStore) {
        return new SessionRepository(installIdDao, sessionStore);
    }

    @Override
    public SessionRepository get() {
        // A provider that yields the wrong type throws ClassCastException at the cast, before the
        // repository is built.
        return newInstance((InstallIdDao) this.installIdDaoProvider.get(), (SessionStore) this.sessionStoreProvider.get());
    }
}
