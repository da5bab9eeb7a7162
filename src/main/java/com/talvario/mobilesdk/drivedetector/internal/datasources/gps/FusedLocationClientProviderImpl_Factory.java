package com.talvario.mobilesdk.drivedetector.internal.datasources.gps;

import factories.ObjectFactory;

import providers.AnomalyListenerProvider;

import android.content.Context;

/**
 * Builds a FusedLocationClientProviderImpl from the context that the provider supplies.
 */
public final class FusedLocationClientProviderImpl_Factory implements ObjectFactory<FusedLocationClientProviderImpl> {
    private final AnomalyListenerProvider<Context> contextProvider;

    public FusedLocationClientProviderImpl_Factory(AnomalyListenerProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FusedLocationClientProviderImpl get() {
        // The context provider is read on every call, so each get() returns a new instance.
        return newInstance(this.contextProvider.get());
    }

    public static FusedLocationClientProviderImpl_Factory create(AnomalyListenerProvider<Context> contextProvider) {
        return new FusedLocationClientProviderImpl_Factory(contextProvider);
    }

    /**
     * Static path for callers that already hold a Context and skip the provider.
     */
    public static FusedLocationClientProviderImpl newInstance(Context context) {
        return new FusedLocationClientProviderImpl(context);
    }
}
