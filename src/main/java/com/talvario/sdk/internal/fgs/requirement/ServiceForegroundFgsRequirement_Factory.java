/*
 * Supplies ServiceForegroundFgsRequirement instances for injection, building each one from the
 * SdkConfiguration returned by the stored provider.
 */
package com.talvario.sdk.internal.fgs.requirement;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.config.SdkConfiguration;

public final class ServiceForegroundFgsRequirement_Factory implements Factory {
    private final Provider configProvider;

    @Override
    public ServiceForegroundFgsRequirement get() {
        // get does no caching: every call queries the provider and constructs a new requirement,
        // and a provider that yields a non-SdkConfiguration object fails at this cast.
        return newInstance((SdkConfiguration) this.configProvider.get());
    }

    public ServiceForegroundFgsRequirement_Factory(Provider anomalyListenerProvider) {
        this.configProvider = anomalyListenerProvider;
    }

    public static ServiceForegroundFgsRequirement_Factory create(Provider anomalyListenerProvider) {
        return new ServiceForegroundFgsRequirement_Factory(anomalyListenerProvider);
    }

    public static ServiceForegroundFgsRequirement newInstance(SdkConfiguration sdkConfiguration) {
        return new ServiceForegroundFgsRequirement(sdkConfiguration);
    }
}
