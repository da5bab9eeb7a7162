package com.talvario.mobilesdk.core.internal;

import G4.c_2;

public final class CoreBindingFactory implements c_2 {
    private final U4.a_2 implProvider;

    public CoreBindingFactory(U4.a_2 implProvider) {
        this.implProvider = implProvider;
    }

    public static CoreBindingFactory create(U4.a_2 implProvider) {
        return new CoreBindingFactory(implProvider);
    }

    /**
     * Reading CoreModule.instance forces CoreModule class initialization. The implementation is
     * then returned as the same object, only typed as SessionTokenDao.
     */
    public static SessionTokenDao bindImpl(EncryptingSessionTokenDao encryptingSessionTokenDao) {
        CoreModule.instance.getClass();
        q4.p2_2.B(encryptingSessionTokenDao, "impl");
        return encryptingSessionTokenDao;
    }

    @Override
    public SessionTokenDao get() {
        return bindImpl((EncryptingSessionTokenDao) this.implProvider.get());
    }
}
