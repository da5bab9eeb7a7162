package com.talvario.sdk.internal.bluetooth;

import G4.ObjectFactory;

import U4.AnomalyListenerProvider;

import android.bluetooth.BluetoothAdapter;

import com.talvario.sdk.InternalConfiguration;

/**
 * Each get() resolves all three providers and builds a new factory, which reads the bonded devices
 * again.
 */
public final class BluetoothDeviceTupleFactoryImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider bluetoothAdapterProvider;
    private final AnomalyListenerProvider internalConfigurationProvider;
    private final AnomalyListenerProvider vehicleMacAddressClassifierProvider;

    /**
     * Parameter order must match the BluetoothDeviceTupleFactoryImpl constructor. All three are
     * AnomalyListenerProvider, so a swap would compile and only fail at the casts in get().
     */
    public BluetoothDeviceTupleFactoryImpl_Factory(
            AnomalyListenerProvider internalConfigurationProvider,
            AnomalyListenerProvider vehicleMacAddressClassifierProvider,
            AnomalyListenerProvider bluetoothAdapterProvider
    ) {
        this.internalConfigurationProvider = internalConfigurationProvider;
        this.vehicleMacAddressClassifierProvider = vehicleMacAddressClassifierProvider;
        this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    }

    public static BluetoothDeviceTupleFactoryImpl_Factory create(
            AnomalyListenerProvider internalConfigurationProvider,
            AnomalyListenerProvider vehicleMacAddressClassifierProvider,
            AnomalyListenerProvider bluetoothAdapterProvider
    ) {
        return new BluetoothDeviceTupleFactoryImpl_Factory(
                internalConfigurationProvider,
                vehicleMacAddressClassifierProvider,
                bluetoothAdapterProvider
        );
    }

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
        // The casts throw ClassCastException at run time if a provider returns a different type.
        return newInstance(
                (InternalConfiguration) this.internalConfigurationProvider.get(),
                (VehicleMacAddressClassifier) this.vehicleMacAddressClassifierProvider.get(),
                (BluetoothAdapter) this.bluetoothAdapterProvider.get()
        );
    }
}
