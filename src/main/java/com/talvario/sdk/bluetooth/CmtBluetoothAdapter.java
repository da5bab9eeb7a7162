/*
 * Wraps the platform BluetoothAdapter so the SDK works with CmtBluetoothDevice and
 * CmtBluetoothLeScanner rather than platform types. startLeScan wraps the SDK callback in a
 * platform callback and stores the pair, so stopLeScan can pass that same platform object back to
 * stop the scan.
 */
package com.talvario.sdk.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import java.util.HashMap;
import java.util.Map;

/** The device's Bluetooth adapter as the SDK uses it. */
@SuppressLint("MissingPermission")
public class CmtBluetoothAdapter {
    /** Advertisements seen by a classic LE scan. */
    public interface LeScanCallback {
        void onLeScan(CmtBluetoothDevice device, int rssi, byte[] scanRecord);
    }

    private final BluetoothAdapter adapter;
    /**
     * Keyed by the SDK callback, because stopping a scan needs the exact platform callback that
     * started it.
     */
    private final Map<LeScanCallback, BluetoothAdapter.LeScanCallback> scans = new HashMap<>();

    public CmtBluetoothAdapter(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isEnabled() {
        return adapter.isEnabled();
    }

    /** Null while Bluetooth is off. */
    public CmtBluetoothLeScanner getBluetoothLeScanner() {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        return scanner == null ? null : new CmtBluetoothLeScanner(scanner);
    }

    @SuppressWarnings("deprecation")
    public synchronized boolean startLeScan(LeScanCallback callback) {
        BluetoothAdapter.LeScanCallback platformCallback =
                (device, rssi, scanRecord) -> callback.onLeScan(new CmtBluetoothDeviceImpl(device), rssi, scanRecord);
        // Stored before the platform call, so the pair stays mapped even when startLeScan returns
        // false, until stopLeScan removes it.
        scans.put(callback, platformCallback);
        return adapter.startLeScan(platformCallback);
    }

    @SuppressWarnings("deprecation")
    public synchronized void stopLeScan(LeScanCallback callback) {
        BluetoothAdapter.LeScanCallback platformCallback = scans.remove(callback);
        // A callback that is not mapped is ignored.
        if (platformCallback != null) {
            adapter.stopLeScan(platformCallback);
        }
    }
}
