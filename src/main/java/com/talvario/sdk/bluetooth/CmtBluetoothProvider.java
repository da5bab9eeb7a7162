package com.talvario.sdk.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Hands out the Bluetooth stack and answers for its permissions. */
public final class CmtBluetoothProvider {
    private CmtBluetoothProvider() {
    }

    /** The device's Bluetooth manager; null for a mock stack or a device without Bluetooth. */
    public static CmtBluetoothManager getCmtBluetoothManager(Context context, CmtBluetoothType type) {
        if (type != CmtBluetoothType.REAL) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : new CmtBluetoothManager(manager);
    }

    /** Before Android 12 the install-time BLUETOOTH permission covers connections. */
    public static boolean hasBluetoothConnectPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasBluetoothScanPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
    }
}
