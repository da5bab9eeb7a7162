/*
 * Dagger factory that exposes the EncryptingSessionTokenDao from its provider as the
 * SessionTokenDao binding, returning the very same object without wrapping.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

public final class CoreBindingFactory implements Factory {
    private final javax.inject.Provider implProvider;

    public CoreBindingFactory(javax.inject.Provider implProvider) {
        this.implProvider = implProvider;
    }

    public static CoreBindingFactory create(javax.inject.Provider implProvider) {
        return new CoreBindingFactory(implProvider);
    }

    public static SessionTokenDao bindImpl(EncryptingSessionTokenDao encryptingSessionTokenDao) {
        // The result of this call is discarded; only the null check below affects what comes back,
        // and it fails with the label "impl" on null.
        CoreModule.instance.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encryptingSessionTokenDao, "impl");
        return encryptingSessionTokenDao;
    }

    @Override
    public SessionTokenDao get() {
        return bindImpl((EncryptingSessionTokenDao) this.implProvider.get());
    }
}
