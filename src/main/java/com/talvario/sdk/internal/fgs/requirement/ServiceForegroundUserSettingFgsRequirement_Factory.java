/*
 * Supplies ServiceForegroundUserSettingFgsRequirement instances for injection; the only dependency
 * is an SdkConfiguration taken from the provider captured at construction.
 */
package com.talvario.sdk.internal.fgs.requirement;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.internal.config.SdkConfiguration;

public final class ServiceForegroundUserSettingFgsRequirement_Factory implements Factory {
    private final Provider configProvider;

    @Override
    public ServiceForegroundUserSettingFgsRequirement get() {
        // Each call creates a separate requirement object, and the configuration is resolved at
        // that moment, so whatever the provider returns then is what the requirement receives.
        return newInstance((SdkConfiguration) this.configProvider.get());
    }

    public ServiceForegroundUserSettingFgsRequirement_Factory(Provider anomalyListenerProvider) {
        this.configProvider = anomalyListenerProvider;
    }

    public static ServiceForegroundUserSettingFgsRequirement_Factory create(Provider anomalyListenerProvider) {
        return new ServiceForegroundUserSettingFgsRequirement_Factory(anomalyListenerProvider);
    }

    public static ServiceForegroundUserSettingFgsRequirement newInstance(SdkConfiguration sdkConfiguration) {
        return new ServiceForegroundUserSettingFgsRequirement(sdkConfiguration);
    }
}
