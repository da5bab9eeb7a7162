/*
 * Every operation is answered with GATT_SUCCESS through a callback posted to the main looper, so
 * the callback runs after the current main-thread task rather than inside the call. The returned
 * booleans only mirror the connected flag, which disconnect and close clear; after that the
 * callbacks still fire, but the calls return false. The services reported are exactly those passed
 * to addService.
 */
package com.talvario.sdk.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * An in-memory GATT connection for a mock device: it connects at once, keeps the values written
 * to its characteristics and reports every operation through the callback on the main thread.
 */
public class CmtBluetoothGattMock implements CmtBluetoothGatt {
    private final CmtBluetoothGattCallback callback;
    private final CmtBluetoothDeviceMock device;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothGattService> services = new ArrayList<>();
    /**
     * Starts true because the constructor reports a connection at once; nothing sets it back to
     * true.
     */
    private boolean connected = true;

    public CmtBluetoothGattMock(Context context, boolean autoConnect, CmtBluetoothGattCallback callback, CmtBluetoothDeviceMock device) {
        this.callback = callback;
        this.device = device;
        // Posted rather than called, so the callback runs on the main thread and not inside the
        // constructor.
        handler.post(() -> callback.onConnectionStateChange(this, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    public CmtBluetoothDeviceMock getDevice() {
        return device;
    }

    /** Services that discoverServices reports. */
    public void addService(BluetoothGattService service) {
        services.add(service);
    }

    @Override
    public boolean discoverServices() {
        // Reports success even when no service has been added, and also after a disconnect.
        handler.post(() -> callback.onServicesDiscovered(this, BluetoothGatt.GATT_SUCCESS));
        return connected;
    }

    @Override
    public List<BluetoothGattService> getServices() {
        return services;
    }

    @Override
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        // The characteristic is passed back as given, so its value is whatever the caller last set
        // on it.
        handler.post(() -> callback.onCharacteristicRead(this, characteristic, BluetoothGatt.GATT_SUCCESS));
        return connected;
    }

    @Override
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        handler.post(() -> callback.onCharacteristicWrite(this, characteristic, BluetoothGatt.GATT_SUCCESS));
        return connected;
    }

    @Override
    public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        // No notification is ever raised, so this class never calls onCharacteristicChanged.
        return connected;
    }

    @Override
    public boolean readRemoteRssi() {
        // Always reports a fixed RSSI of -60 dBm.
        handler.post(() -> callback.onReadRemoteRssi(this, -60, BluetoothGatt.GATT_SUCCESS));
        return connected;
    }

    @Override
    public void disconnect() {
        // The guard posts STATE_DISCONNECTED at most once, however often disconnect is called.
        if (connected) {
            connected = false;
            handler.post(() -> callback.onConnectionStateChange(this, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED));
        }
    }

    @Override
    public void close() {
        // close clears the flag without posting any state change, and a later disconnect then
        // posts none either.
        connected = false;
    }
}
