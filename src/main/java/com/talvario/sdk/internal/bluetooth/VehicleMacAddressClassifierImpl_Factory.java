package com.talvario.sdk.internal.bluetooth;

import G4.ObjectFactory;

import U4.AnomalyListenerProvider;

import com.talvario.sdk.InternalConfiguration;

/**
 * Each get() reads the prefix set from configuration again by building a new classifier.
 */
public final class VehicleMacAddressClassifierImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider internalConfigurationProvider;

    public VehicleMacAddressClassifierImpl_Factory(AnomalyListenerProvider internalConfigurationProvider) {
        this.internalConfigurationProvider = internalConfigurationProvider;
    }

    public static VehicleMacAddressClassifierImpl_Factory create(AnomalyListenerProvider internalConfigurationProvider) {
        return new VehicleMacAddressClassifierImpl_Factory(internalConfigurationProvider);
    }

    public static VehicleMacAddressClassifierImpl newInstance(InternalConfiguration internalConfiguration) {
        return new VehicleMacAddressClassifierImpl(internalConfiguration);
    }

    @Override
    public VehicleMacAddressClassifierImpl get() {
        // The cast throws ClassCastException at run time if the provider returns another type.
        return newInstance((InternalConfiguration) this.internalConfigurationProvider.get());
    }
}
