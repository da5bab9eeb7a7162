/*
 * Dagger factory that wraps a provided SdkConfiguration in a new ConfigurationWrapperImpl on each
 * get() call.
 */
package com.talvario.sdk.internal.udd;

import com.talvario.sdk.internal.config.SdkConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationWrapperImpl_Factory implements Factory {
    private final Provider sdkConfigurationProvider;

    public ConfigurationWrapperImpl_Factory(Provider sdkConfigurationProvider) {
        this.sdkConfigurationProvider = sdkConfigurationProvider;
    }

    public static ConfigurationWrapperImpl_Factory create(Provider sdkConfigurationProvider) {
        return new ConfigurationWrapperImpl_Factory(sdkConfigurationProvider);
    }

    /**
     * Builds the wrapper from a configuration that is already resolved; the wrapper's constructor
     * rejects null.
     */
    public static ConfigurationWrapperImpl newInstance(SdkConfiguration sdkConfiguration) {
        return new ConfigurationWrapperImpl(sdkConfiguration);
    }

    @Override // javax.inject.Provider
    public ConfigurationWrapperImpl get() {
        // The provider is queried on every call, so each get() returns a distinct wrapper, even if
        // the provider returns the same configuration each time.
        return newInstance((SdkConfiguration) this.sdkConfigurationProvider.get());
    }
}
