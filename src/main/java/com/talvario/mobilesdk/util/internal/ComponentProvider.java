/*
 * Singleton factory that hands out a new AndroidBase64Codec, typed as Base64Codec, on every get
 * call; the holder class delays creating the factory until first use.
 */
package com.talvario.mobilesdk.util.internal;

public final class ComponentProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final ComponentProvider INSTANCE = new ComponentProvider();
        private InstanceHolder() {}

        public static ComponentProvider getInstance() {
            return INSTANCE;
        };
    }

    public static ComponentProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public final Base64Codec getSecretKeyStore() {
        return create2();
    }

    @Override
    public final Object get() {
        return this.getSecretKeyStore();
    }

    /**
     * Builds the codec here instead of calling DependencyModule.provideSecretKeyStore, so a change
     * to one is not picked up by the other.
     */
    public static Base64Codec create2() {
        DependencyModule.INSTANCE.getClass();
        return new AndroidBase64Codec();
    }
}
