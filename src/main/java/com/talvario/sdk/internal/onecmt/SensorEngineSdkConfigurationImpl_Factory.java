/*
 * Dagger factory for SensorEngineSdkConfigurationImpl, the engine's view of the SDK settings.
 * create() keeps the provider, and each get() reads an InternalConfiguration from it and builds a
 * new instance. Every instance holds its own lazily read settings flow, so refresh() on one does
 * not reach an engine observing another.
 */
package com.talvario.sdk.internal.onecmt;

import com.talvario.sdk.InternalConfiguration;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SensorEngineSdkConfigurationImpl_Factory implements Factory<SensorEngineSdkConfigurationImpl> {
    private final Provider internalConfigurationProvider;

    public SensorEngineSdkConfigurationImpl_Factory(Provider internalConfigurationProvider) {
        this.internalConfigurationProvider = internalConfigurationProvider;
    }

    public static SensorEngineSdkConfigurationImpl_Factory create(Provider internalConfigurationProvider) {
        return new SensorEngineSdkConfigurationImpl_Factory(internalConfigurationProvider);
    }

    public static SensorEngineSdkConfigurationImpl newInstance(InternalConfiguration internalConfiguration) {
        return new SensorEngineSdkConfigurationImpl(internalConfiguration);
    }

    @Override
    public SensorEngineSdkConfigurationImpl get() {
        return newInstance((InternalConfiguration) internalConfigurationProvider.get());
    }
}
