package com.talvario.sdk.internal.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.talvario.sdk.tuple.BluetoothDeviceTuple;

/** Builds the trip-data record of a connected Bluetooth device. */
public interface BluetoothDeviceTupleFactory {
    BluetoothDeviceTuple create(BluetoothDevice bluetoothDevice, int profile);
}
