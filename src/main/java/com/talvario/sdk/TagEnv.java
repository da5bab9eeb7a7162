/*
 * Bundles what the tag scanning code needs from its surroundings: the platform and SDK Bluetooth
 * adapters and managers, permission and scan availability checks, the persistent scan state, the
 * SVR handler and tag controller, and the mapping between company ids and beacon UUIDs.
 */
package com.talvario.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import com.talvario.sdk.bluetooth.CmtBluetoothAdapter;
import com.talvario.sdk.bluetooth.CmtBluetoothManager;
import com.talvario.sdk.btpersistentscan.BtPersistentScanState;

/** The Bluetooth environment of the tag features. */
public interface TagEnv {
    boolean canBtScan();

    BluetoothAdapter getBluetoothAdapter();

    BluetoothManager getBluetoothManager();

    BtPersistentScanState getBtPersistentScanState();

    CmtBluetoothAdapter getCmtBluetoothAdapter();

    CmtBluetoothManager getCmtBluetoothManager();

    short getCompanyIdFromBeacon(byte[] uuid);

    byte[] getCompanyUuid(short companyId);

    SvrTagHandler getSvrTagHandler();

    TagController getTagController();

    boolean hasBluetoothPermission();

    boolean hasBluetoothPermissions();

    boolean isServiceBeaconEnabled();
}
