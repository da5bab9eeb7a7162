/*
 * Dagger factory that builds a SensorEngineTickFileUploadManagerWrapperImpl, taking its
 * TickFileUploadManager from the injected provider at each get call.
 */
package com.talvario.sdk.internal.tickuploader;

import dagger.internal.Factory;

import javax.inject.Provider;

import api.TickFileUploadManager;

public final class SensorEngineTickFileUploadManagerWrapperImpl_Factory implements Factory {
    private final Provider provider;

    public SensorEngineTickFileUploadManagerWrapperImpl_Factory(Provider provider) {
        this.provider = provider;
    }

    public static SensorEngineTickFileUploadManagerWrapperImpl_Factory create(Provider provider) {
        return new SensorEngineTickFileUploadManagerWrapperImpl_Factory(provider);
    }

    public static SensorEngineTickFileUploadManagerWrapperImpl newInstance(TickFileUploadManager tickFileUploadManager) {
        return new SensorEngineTickFileUploadManagerWrapperImpl(tickFileUploadManager);
    }

    @Override
    public SensorEngineTickFileUploadManagerWrapperImpl get() {
        // Each call asks the provider again and constructs a fresh wrapper; the cast expects the
        // provider to yield a TickFileUploadManager.
        return newInstance((TickFileUploadManager) this.provider.get());
    }
}
