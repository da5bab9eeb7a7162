/*
 * Dagger factory that builds a VehicleMacAddressClassifierImpl from the configuration provider.
 * Each get() constructs a new classifier, which reads and filters the prefix set again.
 */
package com.talvario.sdk.internal.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.sdk.InternalConfiguration;

public final class VehicleMacAddressClassifierImpl_Factory implements Factory {
    private final Provider internalConfigurationProvider;

    public VehicleMacAddressClassifierImpl_Factory(Provider internalConfigurationProvider) {
        this.internalConfigurationProvider = internalConfigurationProvider;
    }

    public static VehicleMacAddressClassifierImpl_Factory create(Provider internalConfigurationProvider) {
        return new VehicleMacAddressClassifierImpl_Factory(internalConfigurationProvider);
    }

    public static VehicleMacAddressClassifierImpl newInstance(InternalConfiguration internalConfiguration) {
        return new VehicleMacAddressClassifierImpl(internalConfiguration);
    }

    @Override
    public VehicleMacAddressClassifierImpl get() {
        // The untyped provider is cast here, so a wrong binding fails at this call with
        // ClassCastException.
        return newInstance((InternalConfiguration) this.internalConfigurationProvider.get());
    }
}
