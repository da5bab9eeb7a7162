/*
 * Supplies FleetUserFgsRequirement instances for injection, each built from the SdkConfiguration
 * that the stored provider returns.
 */
package com.talvario.sdk.internal.fgs.requirement;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.config.SdkConfiguration;

public final class FleetUserFgsRequirement_Factory implements Factory {
    private final Provider configProvider;

    @Override
    public FleetUserFgsRequirement get() {
        // A new requirement is constructed on every get call, and the configuration provider is
        // queried each time rather than once when the factory is constructed.
        return newInstance((SdkConfiguration) this.configProvider.get());
    }

    public FleetUserFgsRequirement_Factory(Provider anomalyListenerProvider) {
        this.configProvider = anomalyListenerProvider;
    }

    public static FleetUserFgsRequirement_Factory create(Provider anomalyListenerProvider) {
        return new FleetUserFgsRequirement_Factory(anomalyListenerProvider);
    }

    public static FleetUserFgsRequirement newInstance(SdkConfiguration sdkConfiguration) {
        return new FleetUserFgsRequirement(sdkConfiguration);
    }
}
