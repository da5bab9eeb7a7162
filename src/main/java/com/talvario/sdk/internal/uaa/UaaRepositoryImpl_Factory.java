/*
 * Dagger factory that builds a new UaaRepositoryImpl on each get() call, using an SdkConfiguration
 * and a CrashSettings2 taken from its two providers.
 */
package com.talvario.sdk.internal.uaa;

import com.talvario.mobilesdk.crash.internal.CrashSettings2;
import com.talvario.sdk.internal.config.SdkConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UaaRepositoryImpl_Factory implements Factory {
    private final Provider configurationProvider;
    private final Provider dependencyProvider;

    public UaaRepositoryImpl_Factory(Provider configurationProvider, Provider dependencyProvider) {
        this.configurationProvider = configurationProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static UaaRepositoryImpl_Factory create(Provider configurationProvider, Provider dependencyProvider) {
        return new UaaRepositoryImpl_Factory(configurationProvider, dependencyProvider);
    }

    /**
     * Builds the repository from values that are already resolved; get() calls this after
     * unwrapping both providers.
     */
    public static UaaRepositoryImpl newInstance(SdkConfiguration sdkConfiguration, CrashSettings2 crashSettings2) {
        return new UaaRepositoryImpl(sdkConfiguration, crashSettings2);
    }

    @Override // javax.inject.Provider
    public UaaRepositoryImpl get() {
        // Both providers are queried again on every call, and their results are cast. A provider
        // that returns the wrong type fails here with ClassCastException.
        return newInstance((SdkConfiguration) this.configurationProvider.get(), (CrashSettings2) this.dependencyProvider.get());
    }
}
