package com.talvario.sdk.internal.fgs.requirement;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.internal.config.SdkConfiguration;

/**
 * Supplies a new FleetUserFgsRequirement on each get. The configuration is fetched from the
 * provider at that call.
 */
public final class FleetUserFgsRequirement_Factory implements ObjectFactory {
    private final AnomalyListenerProvider configProvider;

    @Override
    public FleetUserFgsRequirement get() {
        return newInstance((SdkConfiguration) this.configProvider.get());
    }

    public FleetUserFgsRequirement_Factory(AnomalyListenerProvider anomalyListenerProvider) {
        this.configProvider = anomalyListenerProvider;
    }

    public static FleetUserFgsRequirement_Factory create(AnomalyListenerProvider anomalyListenerProvider) {
        return new FleetUserFgsRequirement_Factory(anomalyListenerProvider);
    }

    public static FleetUserFgsRequirement newInstance(SdkConfiguration sdkConfiguration) {
        return new FleetUserFgsRequirement(sdkConfiguration);
    }
}
