/*
 * Supplies a KeyStore, plus the key alias string its users share.
 */
package com.talvario.mobilesdk.util.internal;

import java.security.KeyStore;

public interface KeyStoreProvider {
    KeyStore get();

    final class Companion {
        static final Companion INSTANCE = new Companion();
        public static final String KEY_ALIAS = "CMT_USER_SECRET_KEY_ALIAS";
        private Companion() {}
    }

    /**
     * Same value as Companion.KEY_ALIAS; the two copies have to be edited together.
     */
    String KEY_ALIAS = "CMT_USER_SECRET_KEY_ALIAS";
    Companion Companion = KeyStoreProvider.Companion.INSTANCE;
}
