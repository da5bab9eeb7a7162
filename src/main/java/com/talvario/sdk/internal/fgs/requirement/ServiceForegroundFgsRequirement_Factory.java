package com.talvario.sdk.internal.fgs.requirement;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.internal.config.SdkConfiguration;

/**
 * Supplies a new ServiceForegroundFgsRequirement on every get. The configuration is fetched from
 * the provider at that point, and the cast throws on any other type.
 */
public final class ServiceForegroundFgsRequirement_Factory implements ObjectFactory {
    private final AnomalyListenerProvider configProvider;

    @Override
    public ServiceForegroundFgsRequirement get() {
        return newInstance((SdkConfiguration) this.configProvider.get());
    }

    public ServiceForegroundFgsRequirement_Factory(AnomalyListenerProvider anomalyListenerProvider) {
        this.configProvider = anomalyListenerProvider;
    }

    public static ServiceForegroundFgsRequirement_Factory create(AnomalyListenerProvider anomalyListenerProvider) {
        return new ServiceForegroundFgsRequirement_Factory(anomalyListenerProvider);
    }

    public static ServiceForegroundFgsRequirement newInstance(SdkConfiguration sdkConfiguration) {
        return new ServiceForegroundFgsRequirement(sdkConfiguration);
    }
}
