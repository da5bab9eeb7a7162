package com.talvario.sdk.internal.fgs.mode;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.internal.config.SdkConfiguration;
import com.talvario.sdk.internal.uaa.UaaRepository;

import kotlinx.coroutines.B_2;

/**
 * Supplies a new ConfigBasedFgsModeSource on each get, pulling all three dependencies from
 * providers at that moment.
 */
public final class ConfigBasedFgsModeSource_Factory implements ObjectFactory {
    private final AnomalyListenerProvider configProvider;
    private final AnomalyListenerProvider repositoryProvider;
    private final AnomalyListenerProvider scopeProvider;

    @Override
    public ConfigBasedFgsModeSource get() {
        return newInstance((SdkConfiguration) this.configProvider.get(), (UaaRepository) this.repositoryProvider.get(), (B_2) this.scopeProvider.get());
    }

    /**
     * Providers are positional: configuration, UAA repository, then scope. A different order
     * throws ClassCastException at the casts in get, not here.
     */
    public ConfigBasedFgsModeSource_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        this.configProvider = anomalyListenerProvider;
        this.repositoryProvider = anomalyListenerProvider2;
        this.scopeProvider = anomalyListenerProvider3;
    }

    public static ConfigBasedFgsModeSource_Factory create(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        return new ConfigBasedFgsModeSource_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static ConfigBasedFgsModeSource newInstance(SdkConfiguration sdkConfiguration, UaaRepository uaaRepository, B_2 scope) {
        return new ConfigBasedFgsModeSource(sdkConfiguration, uaaRepository, scope);
    }
}
