/*
 * Singleton factory that returns a new BitmapUtils on each get or getCryptoPolicy call, with no
 * caching.
 */
package com.talvario.mobilesdk.util.internal;

public final class PolicyProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final PolicyProvider INSTANCE = new PolicyProvider();
        private InstanceHolder() {}

        public static PolicyProvider getInstance() {
            return INSTANCE;
        };
    }

    public static PolicyProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public final BitmapUtils getCryptoPolicy() {
        return create2();
    }

    @Override
    public final Object get() {
        return this.getCryptoPolicy();
    }

    /**
     * Builds directly rather than through DependencyModule.provideCryptoPolicy, so the two are
     * kept in step by hand.
     */
    public static BitmapUtils create2() {
        DependencyModule.INSTANCE.getClass();
        return new BitmapUtils();
    }
}
