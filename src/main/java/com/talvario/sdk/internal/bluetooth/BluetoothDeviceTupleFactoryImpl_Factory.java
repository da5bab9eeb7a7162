/*
 * Dagger factory for BluetoothDeviceTupleFactoryImpl that holds three untyped providers. Each
 * get() resolves them into configuration, classifier and adapter, in the constructor's order.
 */
package com.talvario.sdk.internal.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.bluetooth.BluetoothAdapter;

import com.talvario.sdk.InternalConfiguration;

public final class BluetoothDeviceTupleFactoryImpl_Factory implements Factory {
    private final Provider bluetoothAdapterProvider;
    private final Provider internalConfigurationProvider;
    private final Provider vehicleMacAddressClassifierProvider;

    /**
     * Parameter order must match the BluetoothDeviceTupleFactoryImpl constructor. All three are
     * Provider, so a swap would compile and only fail at the casts in get().
     */
    public BluetoothDeviceTupleFactoryImpl_Factory(
            Provider internalConfigurationProvider,
            Provider vehicleMacAddressClassifierProvider,
            Provider bluetoothAdapterProvider
    ) {
        this.internalConfigurationProvider = internalConfigurationProvider;
        this.vehicleMacAddressClassifierProvider = vehicleMacAddressClassifierProvider;
        this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    }

    /**
     * Static form of the constructor, with the same argument order.
     */
    public static BluetoothDeviceTupleFactoryImpl_Factory create(
            Provider internalConfigurationProvider,
            Provider vehicleMacAddressClassifierProvider,
            Provider bluetoothAdapterProvider
    ) {
        return new BluetoothDeviceTupleFactoryImpl_Factory(
                internalConfigurationProvider,
                vehicleMacAddressClassifierProvider,
                bluetoothAdapterProvider
        );
    }

    /**
     * Direct construction path that get() goes through; it takes concrete values instead of
     * providers.
     */
    public static BluetoothDeviceTupleFactoryImpl newInstance(
            InternalConfiguration internalConfiguration,
            VehicleMacAddressClassifier vehicleMacAddressClassifier,
            BluetoothAdapter bluetoothAdapter
    ) {
        return new BluetoothDeviceTupleFactoryImpl(
                internalConfiguration,
                vehicleMacAddressClassifier,
                bluetoothAdapter
        );
    }

    @Override
    public BluetoothDeviceTupleFactoryImpl get() {
        // Every call builds a new factory, and its constructor reads the bonded devices again, so
        // each instance captures the paired set at the moment of this call.
        return newInstance(
                (InternalConfiguration) this.internalConfigurationProvider.get(),
                (VehicleMacAddressClassifier) this.vehicleMacAddressClassifierProvider.get(),
                (BluetoothAdapter) this.bluetoothAdapterProvider.get()
        );
    }
}
