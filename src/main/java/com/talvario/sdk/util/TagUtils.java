package com.talvario.sdk.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.talvario.sdk.TagConstants;
import com.talvario.sdk.bluetooth.CmtBluetoothAdapter;
import com.talvario.sdk.bluetooth.CmtBluetoothManager;
import com.talvario.sdk.bluetooth.CmtBluetoothProvider;
import com.talvario.sdk.bluetooth.CmtBluetoothType;

/** Bluetooth helpers for vehicle tags. */
public final class TagUtils {
    /** iBeacon manufacturer-data prefix: type 0x02, length 0x15. */
    private static final byte[] IBEACON_PREFIX = {0x02, 0x15};

    private TagUtils() {
    }

    public static BluetoothManager getManager(Context context) {
        return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    public static BluetoothAdapter getAdapter(Context context) {
        BluetoothManager manager = getManager(context);
        return manager == null ? null : manager.getAdapter();
    }

    public static CmtBluetoothManager getCmtBluetoothManager(Context context) {
        return CmtBluetoothProvider.getCmtBluetoothManager(context, CmtBluetoothType.REAL);
    }

    public static CmtBluetoothAdapter getCmtBluetoothAdapter(Context context) {
        BluetoothAdapter adapter = getAdapter(context);
        return adapter == null ? null : new CmtBluetoothAdapter(adapter);
    }

    @SuppressLint("MissingPermission")
    public static boolean isBtEnabled(Context context) {
        BluetoothAdapter adapter = getAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    /** Scan and connect on Android 12 and later; location for scans before. */
    public static boolean hasTagBluetoothPermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return CmtBluetoothProvider.hasBluetoothScanPermission(context) && CmtBluetoothProvider.hasBluetoothConnectPermission(context);
        }
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean canBtScan(Context context) {
        return isBtEnabled(context) && hasTagBluetoothPermissions(context);
    }

    /** Whether tags are found by their service beacon rather than their iBeacon UUID. */
    public static boolean isServiceBeaconEnabled(Context context) {
        return Sp.getBooleanPreference(Sp.get(context), "use_service_beacon", false);
    }

    /** The manufacturer data an iBeacon with that UUID advertises, for scan filters. */
    public static byte[] getManufactureData(byte[] uuid) {
        byte[] data = new byte[IBEACON_PREFIX.length + uuid.length];
        System.arraycopy(IBEACON_PREFIX, 0, data, 0, IBEACON_PREFIX.length);
        System.arraycopy(uuid, 0, data, IBEACON_PREFIX.length, uuid.length);
        return data;
    }

    /** The generic tag UUID carrying the company id in bytes 1 and 2. */
    public static byte[] getCompanyUuid(short companyId) {
        byte[] uuid = TagConstants.DRIVEWELL_GENERIC_UUID.clone();
        uuid[1] = (byte) (companyId >> 8);
        uuid[2] = (byte) companyId;
        return uuid;
    }

    /** The company id of an iBeacon advertisement: bytes 1 and 2 of its UUID, which starts at byte 9; 0 for a shorter record. */
    public static short getCompanyIdFromBeacon(byte[] scanRecord) {
        if (scanRecord.length < 25) {
            return 0;
        }
        return (short) (((scanRecord[10] & 0xff) << 8) | (scanRecord[11] & 0xff));
    }
}
