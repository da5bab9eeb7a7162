package app.sensor;

import android.bluetooth.BluetoothAdapter;

/**
 * The Bluetooth adapter, which is null on a device without Bluetooth.
 */
public final class BluetoothAdapterWrapper {
    public final BluetoothAdapter bluetoothAdapter;

    public BluetoothAdapterWrapper(BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }
}
