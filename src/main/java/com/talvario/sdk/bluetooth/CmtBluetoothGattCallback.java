/*
 * Receives the events of a CmtBluetoothGatt connection, and subclasses override only the events
 * they need. Each event passes the CmtBluetoothGatt that raised it. The mock connection calls
 * these methods on the main thread with GATT_SUCCESS.
 */
package com.talvario.sdk.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/** Events of a GATT connection; every method does nothing unless overridden. */
public abstract class CmtBluetoothGattCallback {
    public void onCharacteristicChanged(CmtBluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    public void onCharacteristicRead(CmtBluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    public void onCharacteristicWrite(CmtBluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    /**
     * status is a GATT status code and newState a BluetoothProfile connection state, such as the
     * STATE_CONNECTED and STATE_DISCONNECTED the mock sends.
     */
    public void onConnectionStateChange(CmtBluetoothGatt gatt, int status, int newState) {
    }

    public void onDescriptorWrite(CmtBluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    }

    public void onReadRemoteRssi(CmtBluetoothGatt gatt, int rssi, int status) {
    }

    public void onServicesDiscovered(CmtBluetoothGatt gatt, int status) {
    }
}
