/*
 * The GATT operations the SDK performs on a tag connection, implemented over the platform
 * BluetoothGatt and by an in-memory mock. Boolean results say whether an operation was accepted;
 * the outcomes arrive later through CmtBluetoothGattCallback.
 */
package com.talvario.sdk.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

/** A GATT connection to a tag. */
public interface CmtBluetoothGatt {
    boolean discoverServices();

    List<BluetoothGattService> getServices();

    boolean readCharacteristic(BluetoothGattCharacteristic characteristic);

    boolean writeCharacteristic(BluetoothGattCharacteristic characteristic);

    boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable);

    boolean readRemoteRssi();

    void disconnect();

    void close();
}
