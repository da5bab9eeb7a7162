/*
 * Dagger factory that builds a SensorEngineConfigFactoryImpl from a ServiceConfiguration and the
 * InternalConfiguration. create() only stores the two providers, and nothing is read until get().
 * get() pulls one value from each provider, casts it to the type the constructor takes and passes
 * both to newInstance. newInstance takes ready values and skips the providers.
 */
package com.talvario.sdk.internal.onecmt;

import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.types.ServiceConfiguration;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SensorEngineConfigFactoryImpl_Factory implements Factory<SensorEngineConfigFactoryImpl> {
    private final Provider serviceConfigurationProvider;
    private final Provider internalConfigurationProvider;

    public SensorEngineConfigFactoryImpl_Factory(Provider serviceConfigurationProvider, Provider internalConfigurationProvider) {
        this.serviceConfigurationProvider = serviceConfigurationProvider;
        this.internalConfigurationProvider = internalConfigurationProvider;
    }

    public static SensorEngineConfigFactoryImpl_Factory create(Provider serviceConfigurationProvider, Provider internalConfigurationProvider) {
        return new SensorEngineConfigFactoryImpl_Factory(serviceConfigurationProvider, internalConfigurationProvider);
    }

    public static SensorEngineConfigFactoryImpl newInstance(ServiceConfiguration serviceConfiguration, InternalConfiguration internalConfiguration) {
        return new SensorEngineConfigFactoryImpl(serviceConfiguration, internalConfiguration);
    }

    @Override
    public SensorEngineConfigFactoryImpl get() {
        // Each call asks both providers again and builds a new instance.
        return newInstance((ServiceConfiguration) serviceConfigurationProvider.get(), (InternalConfiguration) internalConfigurationProvider.get());
    }
}
