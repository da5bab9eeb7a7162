/*
 * Adapts a real Android BluetoothDevice to the CmtBluetoothDevice interface. Getters delegate
 * straight to the platform device. connectGatt wraps the caller's CmtBluetoothGattCallback in
 * GattCallbackAdapter, hands it to the platform and wraps the returned BluetoothGatt in
 * CmtBluetoothGattImpl. The adapter then turns each platform callback into the matching
 * CmtBluetoothGattCallback call. It builds a fresh CmtBluetoothGattImpl per event rather than
 * reusing the object connectGatt returned.
 */
package com.talvario.sdk.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

public class CmtBluetoothDeviceImpl implements CmtBluetoothDevice {
    private final BluetoothDevice device;

    /**
     * Forwards seven BluetoothGattCallback events with their arguments unchanged. Other callbacks
     * keep the base class's empty behaviour. The constructor is private, so only connectGatt below
     * creates instances.
     */
    public static class GattCallbackAdapter extends BluetoothGattCallback {
        private final CmtBluetoothGattCallback callback;

        private GattCallbackAdapter(CmtBluetoothGattCallback cmtBluetoothGattCallback) {
            this.callback = cmtBluetoothGattCallback;
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
            this.callback.onCharacteristicChanged(new CmtBluetoothGattImpl(bluetoothGatt), bluetoothGattCharacteristic);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
            this.callback.onCharacteristicRead(new CmtBluetoothGattImpl(bluetoothGatt), bluetoothGattCharacteristic, i);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
            this.callback.onCharacteristicWrite(new CmtBluetoothGattImpl(bluetoothGatt), bluetoothGattCharacteristic, i);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int i, int i2) {
            // Arguments keep the platform order: status first, then the new connection state.
            this.callback.onConnectionStateChange(new CmtBluetoothGattImpl(bluetoothGatt), i, i2);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
            this.callback.onDescriptorWrite(new CmtBluetoothGattImpl(bluetoothGatt), bluetoothGattDescriptor, i);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt bluetoothGatt, int i, int i2) {
            // Arguments keep the platform order: rssi first, then status.
            this.callback.onReadRemoteRssi(new CmtBluetoothGattImpl(bluetoothGatt), i, i2);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt bluetoothGatt, int i) {
            this.callback.onServicesDiscovered(new CmtBluetoothGattImpl(bluetoothGatt), i);
        }
    }

    public CmtBluetoothDeviceImpl(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public String getAddress() {
        return this.device.getAddress();
    }

    /**
     * The lint suppression only silences the check. The calling app must still hold whatever
     * Bluetooth permission the platform requires at runtime.
     */
    @Override
    @SuppressLint({"MissingPermission"})
    public BluetoothClass getBluetoothClass() {
        return this.device.getBluetoothClass();
    }

    /**
     * This is not part of the interface. It gives callers that know the concrete type access to
     * the platform device.
     */
    public BluetoothDevice getDevice() {
        return this.device;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public String getName() {
        return this.device.getName();
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public int getType() {
        return this.device.getType();
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public CmtBluetoothGatt connectGatt(Context context, boolean autoConnect, CmtBluetoothGattCallback callback) {
        // A null result from the platform is passed on as null, so callers must check before use.
        BluetoothGatt gatt = this.device.connectGatt(context, autoConnect, new GattCallbackAdapter(callback));
        if (gatt != null) {
            return new CmtBluetoothGattImpl(gatt);
        }
        return null;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public CmtBluetoothGatt connectGatt(Context context, boolean autoConnect, CmtBluetoothGattCallback callback, int transport) {
        // The same as the overload above, except the transport value is passed through to the
        // platform call.
        BluetoothGatt gatt = this.device.connectGatt(context, autoConnect, new GattCallbackAdapter(callback), transport);
        if (gatt != null) {
            return new CmtBluetoothGattImpl(gatt);
        }
        return null;
    }
}
