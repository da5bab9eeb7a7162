/*
 * Singleton factory that returns a new, self-seeding SecureRandom on each get, createRandom or
 * create2 call.
 */
package com.talvario.mobilesdk.util.internal;

import java.security.SecureRandom;

public final class SecureRandomProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final SecureRandomProvider INSTANCE = new SecureRandomProvider();
        private InstanceHolder() {}

        public static SecureRandomProvider getInstance() {
            return INSTANCE;
        };
    }

    public static SecureRandomProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * No generator is shared, so separate callers never contend on one instance.
     */
    public final SecureRandom createRandom() {
        CipherFactory.Companion.getClass();
        return new SecureRandom();
    }

    @Override
    public final Object get() {
        return this.createRandom();
    }

    public static SecureRandom create2() {
        CipherFactory.Companion.getClass();
        return new SecureRandom();
    }
}
