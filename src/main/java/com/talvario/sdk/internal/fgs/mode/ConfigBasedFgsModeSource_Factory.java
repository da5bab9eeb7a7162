/*
 * Supplies ConfigBasedFgsModeSource instances for dependency injection by resolving an
 * SdkConfiguration, a UaaRepository and a CoroutineScope from three stored providers. Unlike the
 * caller-assisted factories nearby, get takes no arguments: every dependency comes from a
 * provider. Each get call queries all three providers and constructs a new source through
 * newInstance.
 */
package com.talvario.sdk.internal.fgs.mode;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.config.SdkConfiguration;
import com.talvario.sdk.internal.uaa.UaaRepository;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigBasedFgsModeSource_Factory implements Factory {
    private final Provider configProvider;
    private final Provider repositoryProvider;
    private final Provider scopeProvider;

    @Override
    public ConfigBasedFgsModeSource get() {
        return newInstance((SdkConfiguration) this.configProvider.get(), (UaaRepository) this.repositoryProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }

    /**
     * Providers are positional: the first is the configuration, the second the repository and the
     * third the scope, matching the order newInstance expects.
     */
    public ConfigBasedFgsModeSource_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        this.configProvider = anomalyListenerProvider;
        this.repositoryProvider = anomalyListenerProvider2;
        this.scopeProvider = anomalyListenerProvider3;
    }

    public static ConfigBasedFgsModeSource_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        return new ConfigBasedFgsModeSource_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static ConfigBasedFgsModeSource newInstance(SdkConfiguration sdkConfiguration, UaaRepository uaaRepository, CoroutineScope scope) {
        return new ConfigBasedFgsModeSource(sdkConfiguration, uaaRepository, scope);
    }
}
