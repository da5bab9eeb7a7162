/*
 * Supplies InternalNotificationConfigurationFactory instances to Dagger by reading a
 * CmtFgs.Configuration from its single provider and passing it to the constructor. Each get()
 * reads the provider again and builds a fresh object, and create wraps a provider exactly as the
 * public constructor does.
 */
package com.talvario.mobilesdk.fgs.internal.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.fgs.tminternal.CmtFgs;

public final class InternalNotificationConfigurationFactory_Factory implements Factory<InternalNotificationConfigurationFactory> {
    private final Provider<CmtFgs.Configuration> configProvider;

    @Override
    public InternalNotificationConfigurationFactory get() {
        return newInstance(configProvider.get());
    }

    public InternalNotificationConfigurationFactory_Factory(Provider<CmtFgs.Configuration> configProvider) {
        this.configProvider = configProvider;
    }

    public static InternalNotificationConfigurationFactory_Factory create(Provider<CmtFgs.Configuration> configProvider) {
        return new InternalNotificationConfigurationFactory_Factory(configProvider);
    }

    /**
     * Direct construction path that get() also uses; it can be called without a provider.
     */
    public static InternalNotificationConfigurationFactory newInstance(CmtFgs.Configuration config) {
        return new InternalNotificationConfigurationFactory(config);
    }
}
