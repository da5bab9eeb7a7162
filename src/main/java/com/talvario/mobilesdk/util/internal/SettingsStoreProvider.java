/*
 * Singleton factory that returns a TaggedSocketFactory from DependencyModule.provideSettingsStore
 * on each call.
 */
package com.talvario.mobilesdk.util.internal;

import runtime.RuntimeSupport;

public final class SettingsStoreProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final SettingsStoreProvider INSTANCE = new SettingsStoreProvider();
        private InstanceHolder() {}

        public static SettingsStoreProvider getInstance() {
            return INSTANCE;
        };
    }

    public static SettingsStoreProvider getInstance() {
        return InstanceHolder.getInstance();
    }
    public final TaggedSocketFactory getSettingsStore() {
        return create2();
    }

    @Override
    public final Object get() {
        return this.getSettingsStore();
    }

    /**
     * Unlike the sibling providers, this goes through the module's method, so a change in
     * DependencyModule.provideSettingsStore takes effect here. RuntimeSupport.checkProvided sees
     * the value before it is returned.
     */
    public static TaggedSocketFactory create2() {
        final TaggedSocketFactory settingsStore = DependencyModule.INSTANCE.provideSettingsStore();
        RuntimeSupport.checkProvided(settingsStore);
        return settingsStore;
    }
}
