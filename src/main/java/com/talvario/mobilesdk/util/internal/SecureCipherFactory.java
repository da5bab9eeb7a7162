package com.talvario.mobilesdk.util.internal;

import java.security.SecureRandom;

/**
 * Builds a new AesGcmCipher on every get, taking the key store, random source and codec from the
 * three providers at that moment.
 */
public final class SecureCipherFactory implements factories.ObjectFactory {
    private final providers.AnomalyListenerProvider componentProvider;
    private final providers.AnomalyListenerProvider keyStoreProvider;
    private final providers.AnomalyListenerProvider randomProvider;

    public SecureCipherFactory(providers.AnomalyListenerProvider keyStoreProvider, providers.AnomalyListenerProvider randomProvider, providers.AnomalyListenerProvider componentProvider) {
        super();
        this.keyStoreProvider = keyStoreProvider;
        this.randomProvider = randomProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final AesGcmCipher get() {
        // A provider that yields another type fails here with ClassCastException. The argument
        // order is key store, random source, codec.
        return new AesGcmCipher(
            (KeyStoreProvider) keyStoreProvider.get(),
            (SecureRandom) randomProvider.get(),
            (Base64Codec) componentProvider.get()
        );
    }


    public static SecureCipherFactory create(providers.AnomalyListenerProvider keyStore, providers.AnomalyListenerProvider random, providers.AnomalyListenerProvider component) {
        return new SecureCipherFactory(keyStore, random, component);
    }

    /**
     * Builds the cipher directly from dependencies the caller already holds.
     */
    public static AesGcmCipher create(KeyStoreProvider keyStore, SecureRandom random, Base64Codec component) {
        return new AesGcmCipher(keyStore, random, component);
    }
}
