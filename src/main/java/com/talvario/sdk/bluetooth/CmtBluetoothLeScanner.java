/*
 * Wraps a platform BluetoothLeScanner so the SDK can start and stop scans whose results Android
 * delivers to a PendingIntent instead of an in-process callback, which lets results reach the app
 * while it is not running.
 */
package com.talvario.sdk.bluetooth;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import java.util.List;

/** Background BLE scans that deliver their results to a PendingIntent. */
@SuppressLint("MissingPermission")
public class CmtBluetoothLeScanner {
    private final BluetoothLeScanner scanner;

    public CmtBluetoothLeScanner(BluetoothLeScanner scanner) {
        this.scanner = scanner;
    }

    /** 0 on success, else a ScanCallback.SCAN_FAILED_ code. */
    public int startScan(List<ScanFilter> filters, ScanSettings settings, PendingIntent callbackIntent) {
        return scanner.startScan(filters, settings, callbackIntent);
    }

    /**
     * Stopping needs a PendingIntent equal to the one given to startScan, since the platform
     * identifies a PendingIntent scan by that intent.
     */
    public void stopScan(PendingIntent callbackIntent) {
        scanner.stopScan(callbackIntent);
    }
}
