/*
 * Builds SyncSdkConfigurationImpl for Dagger from a CoroutineScope provider and an
 * SdkConfiguration provider, both resolved on each get().
 */
package com.talvario.sdk.internal.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SyncSdkConfigurationImpl_Factory implements Factory {
    private final Provider scopeProvider;
    private final Provider sdkConfigurationProvider;

    /**
     * The first argument must supply the CoroutineScope and the second the SdkConfiguration,
     * because get() casts them in that order.
     */
    public SyncSdkConfigurationImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        this.scopeProvider = anomalyListenerProvider;
        this.sdkConfigurationProvider = anomalyListenerProvider2;
    }

    public static SyncSdkConfigurationImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        return new SyncSdkConfigurationImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2);
    }

    public static SyncSdkConfigurationImpl newInstance(CoroutineScope coroutineScope, SdkConfiguration sdkConfiguration) {
        return new SyncSdkConfigurationImpl(coroutineScope, sdkConfiguration);
    }

    @Override
    public SyncSdkConfigurationImpl get() {
        // Each call builds a new instance, and each instance starts its own eager collection in
        // the scope, so repeated get() calls on this factory alone add collectors.
        return newInstance((CoroutineScope) this.scopeProvider.get(), (SdkConfiguration) this.sdkConfigurationProvider.get());
    }
}
