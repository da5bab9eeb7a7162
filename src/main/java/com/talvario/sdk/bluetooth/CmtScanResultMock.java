/*
 * Holds a scan result assembled from a given advertisement, signal strength and device, and
 * returns each exactly as it was passed to the constructor.
 */
package com.talvario.sdk.bluetooth;

/** A scan result built from its parts. */
public class CmtScanResultMock implements CmtScanResult {
    private final CmtScanRecord scanRecord;
    /**
     * Signal strength as given; nothing checks its range or sign.
     */
    private final int rssi;
    private final CmtBluetoothDevice device;

    public CmtScanResultMock(CmtScanRecord scanRecord, int rssi, CmtBluetoothDevice device) {
        this.scanRecord = scanRecord;
        this.rssi = rssi;
        this.device = device;
    }

    @Override
    public CmtBluetoothDevice getDevice() {
        return device;
    }

    @Override
    public int getRssi() {
        return rssi;
    }

    @Override
    public CmtScanRecord getScanRecord() {
        return scanRecord;
    }
}
