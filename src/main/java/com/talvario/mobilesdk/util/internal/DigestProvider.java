/*
 * Singleton factory that returns a new Sha256Digester, typed as DigestHolder, on each get; each
 * result has its own MessageDigest.
 */
package com.talvario.mobilesdk.util.internal;

public final class DigestProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final DigestProvider INSTANCE = new DigestProvider();
        private InstanceHolder() {}

        public static DigestProvider getInstance() {
            return INSTANCE;
        };
    }


    public static DigestProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public final DigestHolder getDigest() {
        return create2();
    }

    @Override
    public final Object get() {
        return this.getDigest();
    }

    /**
     * Constructs directly instead of through DependencyModule.provideDigestHolder, so the two have
     * to be changed together.
     */
    public static DigestHolder create2() {
        DependencyModule.INSTANCE.getClass();
        return new Sha256Digester();
    }
}
