package com.talvario.sdk.bluetooth;

/** One device seen by a scan. */
public interface CmtScanResult {
    CmtBluetoothDevice getDevice();

    int getRssi();

    CmtScanRecord getScanRecord();
}
