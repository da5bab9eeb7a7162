/*
 * Factory that builds a new AesGcmCipher on each get. It takes the key store provider, the random
 * source and the codec from three injected providers at the moment of the call.
 */
package com.talvario.mobilesdk.util.internal;

import java.security.SecureRandom;

public final class SecureCipherFactory implements dagger.internal.Factory {
    private final javax.inject.Provider componentProvider;
    private final javax.inject.Provider keyStoreProvider;
    private final javax.inject.Provider randomProvider;

    /**
     * The argument order is key store, random, codec, while componentProvider is the field
     * declared first; both static create methods keep the argument order.
     */
    public SecureCipherFactory(javax.inject.Provider keyStoreProvider, javax.inject.Provider randomProvider, javax.inject.Provider componentProvider) {
        super();
        this.keyStoreProvider = keyStoreProvider;
        this.randomProvider = randomProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final AesGcmCipher get() {
        // Each provider result is cast to its parameter type, so a provider bound to the wrong
        // type fails here with ClassCastException, not at injection.
        return new AesGcmCipher(
            (KeyStoreProvider) keyStoreProvider.get(),
            (SecureRandom) randomProvider.get(),
            (Base64Codec) componentProvider.get()
        );
    }


    public static SecureCipherFactory create(javax.inject.Provider keyStore, javax.inject.Provider random, javax.inject.Provider component) {
        return new SecureCipherFactory(keyStore, random, component);
    }

    public static AesGcmCipher create(KeyStoreProvider keyStore, SecureRandom random, Base64Codec component) {
        return new AesGcmCipher(keyStore, random, component);
    }
}
