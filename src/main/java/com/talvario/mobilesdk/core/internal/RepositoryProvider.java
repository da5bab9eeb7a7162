package com.talvario.mobilesdk.core.internal;

import G4.c_2;

import com.talvario.mobilesdk.core.internal.database.InstallIdDao;
import com.talvario.mobilesdk.core.internal.repository.SessionRepository;

/**
 * Supplies a SessionRepository. Each get() builds a new one from the install-id DAO and session
 * store current at that call.
 */
public final class RepositoryProvider implements c_2 {
    private final U4.a_2 installIdDaoProvider;
    private final U4.a_2 sessionStoreProvider;

    /**
     * Both parameters share one type, so swapping them compiles and is caught only by the casts in
     * get().
     */
    public RepositoryProvider(U4.a_2 installIdDaoProvider, U4.a_2 sessionStoreProvider) {
        this.installIdDaoProvider = installIdDaoProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public static RepositoryProvider create(U4.a_2 installIdDaoProvider, U4.a_2 sessionStoreProvider) {
        return new RepositoryProvider(installIdDaoProvider, sessionStoreProvider);
    }

    public static SessionRepository newInstance(InstallIdDao installIdDao, SessionStore sessionStore) {
        return new SessionRepository(installIdDao, sessionStore);
    }

    @Override
    public SessionRepository get() {
        return newInstance((InstallIdDao) this.installIdDaoProvider.get(), (SessionStore) this.sessionStoreProvider.get());
    }
}
