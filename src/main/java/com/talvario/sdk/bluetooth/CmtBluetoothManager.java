package com.talvario.sdk.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;

import java.util.ArrayList;
import java.util.List;

/** The device's Bluetooth manager as the SDK uses it. */
@SuppressLint("MissingPermission")
public class CmtBluetoothManager {
    private final BluetoothManager manager;

    public CmtBluetoothManager(BluetoothManager manager) {
        this.manager = manager;
    }

    /** Null when the device has no Bluetooth. */
    public CmtBluetoothAdapter getAdapter() {
        return manager.getAdapter() == null ? null : new CmtBluetoothAdapter(manager.getAdapter());
    }

    /** Devices connected under the profile, e.g. 7 for GATT. */
    public List<CmtBluetoothDevice> getConnectedDevices(int profile) {
        List<CmtBluetoothDevice> devices = new ArrayList<>();
        for (BluetoothDevice device : manager.getConnectedDevices(profile)) {
            devices.add(new CmtBluetoothDeviceImpl(device));
        }
        return devices;
    }

    /** The connection state of a device of this stack under the profile. */
    public int getConnectionState(CmtBluetoothDevice device, int profile) {
        return manager.getConnectionState(((CmtBluetoothDeviceImpl) device).getDevice(), profile);
    }
}
