package com.talvario.sdk.internal.config;

import inject.ObjectFactory;

import provider.AnomalyListenerProvider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Providers are passed in the order scope, then SdkConfiguration.
 */
public final class SyncSdkConfigurationImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider scopeProvider;
    private final AnomalyListenerProvider sdkConfigurationProvider;

    public SyncSdkConfigurationImpl_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2) {
        this.scopeProvider = anomalyListenerProvider;
        this.sdkConfigurationProvider = anomalyListenerProvider2;
    }

    public static SyncSdkConfigurationImpl_Factory create(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2) {
        return new SyncSdkConfigurationImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2);
    }

    public static SyncSdkConfigurationImpl newInstance(CoroutineScope coroutineScope, SdkConfiguration sdkConfiguration) {
        return new SyncSdkConfigurationImpl(coroutineScope, sdkConfiguration);
    }

    @Override
    public SyncSdkConfigurationImpl get() {
        return newInstance((CoroutineScope) this.scopeProvider.get(), (SdkConfiguration) this.sdkConfigurationProvider.get());
    }
}
