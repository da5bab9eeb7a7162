package com.talvario.sdk;

import com.talvario.sdk.bluetooth.CmtBluetoothAdapter;
import com.talvario.sdk.bluetooth.CmtBluetoothDevice;

/** An LE scan callback that can be switched off, so that results still in flight are dropped. */
public abstract class ScanCallback implements CmtBluetoothAdapter.LeScanCallback {
    private volatile boolean cancelled = false;

    public void cancel() {
        cancelled = true;
    }

    @Override
    public final void onLeScan(CmtBluetoothDevice device, int rssi, byte[] scanRecord) {
        if (!cancelled) {
            onScanResult(device, rssi, scanRecord);
        }
    }

    protected abstract void onScanResult(CmtBluetoothDevice device, int rssi, byte[] scanRecord);
}
