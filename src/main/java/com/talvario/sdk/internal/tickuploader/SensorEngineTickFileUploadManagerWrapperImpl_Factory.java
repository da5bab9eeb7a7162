package com.talvario.sdk.internal.tickuploader;

import factory.ObjectFactory;

import provider.InstanceProvider;

import upload.TickFileUploadManager;

public final class SensorEngineTickFileUploadManagerWrapperImpl_Factory implements ObjectFactory {
    private final InstanceProvider provider;

    public SensorEngineTickFileUploadManagerWrapperImpl_Factory(InstanceProvider provider) {
        this.provider = provider;
    }

    public static SensorEngineTickFileUploadManagerWrapperImpl_Factory create(InstanceProvider provider) {
        return new SensorEngineTickFileUploadManagerWrapperImpl_Factory(provider);
    }

    public static SensorEngineTickFileUploadManagerWrapperImpl newInstance(TickFileUploadManager tickFileUploadManager) {
        return new SensorEngineTickFileUploadManagerWrapperImpl(tickFileUploadManager);
    }

    @Override
    public SensorEngineTickFileUploadManagerWrapperImpl get() {
        // The provider is asked again on every get, so each wrapper gets whatever manager the
        // provider returns at that moment. The cast fails if the provider yields another type.
        return newInstance((TickFileUploadManager) this.provider.get());
    }
}
