/*
 * Builds BtPersistentScanStateImpl for Dagger. get() asks the injected provider for an
 * InternalConfiguration on each call and wraps it in a fresh instance, while newInstance lets code
 * that already holds a configuration skip the provider.
 */
package com.talvario.sdk.btpersistentscan;

import com.talvario.sdk.InternalConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtPersistentScanStateImpl_Factory implements Factory<BtPersistentScanStateImpl> {
    private final Provider configurationProvider;

    public BtPersistentScanStateImpl_Factory(Provider configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    public static BtPersistentScanStateImpl_Factory create(Provider configurationProvider) {
        return new BtPersistentScanStateImpl_Factory(configurationProvider);
    }

    public static BtPersistentScanStateImpl newInstance(InternalConfiguration configuration) {
        return new BtPersistentScanStateImpl(configuration);
    }

    @Override
    public BtPersistentScanStateImpl get() {
        // The provider is untyped, so the cast fails with ClassCastException if it supplies
        // anything other than an InternalConfiguration.
        return newInstance((InternalConfiguration) configurationProvider.get());
    }
}
