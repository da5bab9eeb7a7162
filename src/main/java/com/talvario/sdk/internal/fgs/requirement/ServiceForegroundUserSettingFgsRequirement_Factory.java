package com.talvario.sdk.internal.fgs.requirement;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.sdk.internal.config.SdkConfiguration;

/**
 * Supplies a new ServiceForegroundUserSettingFgsRequirement per get. The configuration is read
 * from the provider each time, and the cast throws if it yields another type.
 */
public final class ServiceForegroundUserSettingFgsRequirement_Factory implements ObjectFactory {
    private final AnomalyListenerProvider configProvider;

    @Override
    public ServiceForegroundUserSettingFgsRequirement get() {
        return newInstance((SdkConfiguration) this.configProvider.get());
    }

    public ServiceForegroundUserSettingFgsRequirement_Factory(AnomalyListenerProvider anomalyListenerProvider) {
        this.configProvider = anomalyListenerProvider;
    }

    public static ServiceForegroundUserSettingFgsRequirement_Factory create(AnomalyListenerProvider anomalyListenerProvider) {
        return new ServiceForegroundUserSettingFgsRequirement_Factory(anomalyListenerProvider);
    }

    public static ServiceForegroundUserSettingFgsRequirement newInstance(SdkConfiguration sdkConfiguration) {
        return new ServiceForegroundUserSettingFgsRequirement(sdkConfiguration);
    }
}
