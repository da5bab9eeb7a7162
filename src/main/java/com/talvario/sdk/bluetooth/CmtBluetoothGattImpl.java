/*
 * Passes each CmtBluetoothGatt call straight to a platform BluetoothGatt and returns its result
 * unchanged. The lint check for missing permissions is suppressed, so callers must hold the
 * Bluetooth permissions the platform requires, or the calls may throw SecurityException.
 */
package com.talvario.sdk.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

/** A GATT connection of the device's Bluetooth stack. */
@SuppressLint("MissingPermission")
public class CmtBluetoothGattImpl implements CmtBluetoothGatt {
    private final BluetoothGatt gatt;

    public CmtBluetoothGattImpl(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    @Override
    public boolean discoverServices() {
        return gatt.discoverServices();
    }

    @Override
    public List<BluetoothGattService> getServices() {
        return gatt.getServices();
    }

    @Override
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        return gatt.readCharacteristic(characteristic);
    }

    @Override
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        return gatt.writeCharacteristic(characteristic);
    }

    @Override
    public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        return gatt.setCharacteristicNotification(characteristic, enable);
    }

    @Override
    public boolean readRemoteRssi() {
        return gatt.readRemoteRssi();
    }

    @Override
    public void disconnect() {
        gatt.disconnect();
    }

    @Override
    public void close() {
        gatt.close();
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when they wrap the very same platform object, so a new wrapper
        // around the same connection still matches in sets and as a map key.
        return other instanceof CmtBluetoothGattImpl && ((CmtBluetoothGattImpl) other).gatt == gatt;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: wrappers around the same object always give the same hash code.
        return gatt.hashCode();
    }
}
