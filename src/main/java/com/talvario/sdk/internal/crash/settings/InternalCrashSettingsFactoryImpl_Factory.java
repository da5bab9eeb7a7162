/*
 * Builds InternalCrashSettingsFactoryImpl for a Dagger graph. It holds providers for the internal
 * crash API and the service configuration and resolves them only when an instance is requested.
 */
package com.talvario.sdk.internal.crash.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.crash.internal.CmtCrash2;
import com.talvario.sdk.types.ServiceConfiguration;

public final class InternalCrashSettingsFactoryImpl_Factory implements Factory<InternalCrashSettingsFactoryImpl> {
    private final Provider<CmtCrash2> tmInternalApiProvider;
    private final Provider<ServiceConfiguration> serviceConfigurationProvider;

    public InternalCrashSettingsFactoryImpl_Factory(Provider<CmtCrash2> tmInternalApiProvider, Provider<ServiceConfiguration> serviceConfigurationProvider) {
        this.tmInternalApiProvider = tmInternalApiProvider;
        this.serviceConfigurationProvider = serviceConfigurationProvider;
    }

    @Override
    public InternalCrashSettingsFactoryImpl get() {
        // Both providers are queried on each get(), the API first. Every call yields a new
        // InternalCrashSettingsFactoryImpl, even when the providers return shared objects.
        return newInstance(tmInternalApiProvider.get(), serviceConfigurationProvider.get());
    }

    public static InternalCrashSettingsFactoryImpl_Factory create(Provider<CmtCrash2> tmInternalApiProvider, Provider<ServiceConfiguration> serviceConfigurationProvider) {
        // Static entry point equivalent to the constructor; it keeps no state between calls.
        return new InternalCrashSettingsFactoryImpl_Factory(tmInternalApiProvider, serviceConfigurationProvider);
    }

    /**
     * Builds from already-resolved values, for callers that do not hold providers.
     */
    public static InternalCrashSettingsFactoryImpl newInstance(CmtCrash2 tmInternalApi, ServiceConfiguration serviceConfiguration) {
        return new InternalCrashSettingsFactoryImpl(tmInternalApi, serviceConfiguration);
    }
}
