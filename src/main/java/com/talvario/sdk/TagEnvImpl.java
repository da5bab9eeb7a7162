/*
 * Supplies Bluetooth, permission and tag lookups for the SDK by passing each call, with the
 * Context given at construction, to TagUtils, BtPersistentScanState, CmtBluetoothProvider or the
 * tag singletons. Lookups that must produce a value are checked with NullChecks, so a null result
 * fails here instead of later in a caller.
 */
package com.talvario.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

import com.talvario.sdk.bluetooth.CmtBluetoothAdapter;
import com.talvario.sdk.bluetooth.CmtBluetoothManager;
import com.talvario.sdk.bluetooth.CmtBluetoothProvider;
import com.talvario.sdk.btpersistentscan.BtPersistentScanState;
import com.talvario.sdk.util.TagUtils;

import compat.AndroidPhoneWrapper;

import checks.NullChecks;

public final class TagEnvImpl implements TagEnv {
    private final Context context;

    public TagEnvImpl(Context context) {
        NullChecks.checkParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean canBtScan() {
        // With persistent scanning enabled, only the connect permission is checked; otherwise the
        // decision is left to TagUtils.canBtScan.
        return getBtPersistentScanState().isBtPersistentScanEnabled() ? CmtBluetoothProvider.hasBluetoothConnectPermission(context) : TagUtils.canBtScan(context);
    }

    @Override
    public BluetoothAdapter getBluetoothAdapter() {
        return TagUtils.getAdapter(context);
    }

    @Override
    public BluetoothManager getBluetoothManager() {
        return TagUtils.getManager(context);
    }

    @Override
    public BtPersistentScanState getBtPersistentScanState() {
        return BtPersistentScanState.Companion.get();
    }

    @Override
    public CmtBluetoothAdapter getCmtBluetoothAdapter() {
        return TagUtils.getCmtBluetoothAdapter(context);
    }

    @Override
    public CmtBluetoothManager getCmtBluetoothManager() {
        return TagUtils.getCmtBluetoothManager(context);
    }

    @Override
    public short getCompanyIdFromBeacon(byte[] uuid) {
        NullChecks.checkParameter(uuid, "uuid");
        return TagUtils.getCompanyIdFromBeacon(uuid);
    }

    @Override
    public byte[] getCompanyUuid(short companyId) {
        byte[] companyUuid = TagUtils.getCompanyUuid(companyId);
        // Fails here if TagUtils returns no UUID for the id, so callers never receive null.
        NullChecks.checkValue(companyUuid, "getCompanyUuid(...)");
        return companyUuid;
    }

    @Override
    public SvrTagHandler getSvrTagHandler() {
        // SvrTagHandler and TagController are fetched on each call from their own get methods, and
        // a null result is rejected.
        SvrTagHandler handler = SvrTagHandler.get(context);
        NullChecks.checkValue(handler, "get(...)");
        return handler;
    }

    @Override
    public TagController getTagController() {
        TagController controller = TagController.get(context);
        NullChecks.checkValue(controller, "get(...)");
        return controller;
    }

    @Override
    public boolean hasBluetoothPermission() {
        // Below API 31 the BLUETOOTH_ADMIN permission is enough; from API 31 both BLUETOOTH_SCAN
        // and BLUETOOTH_CONNECT must be granted, with 0 meaning PackageManager.PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT < 31) {
            return AndroidPhoneWrapper.checkSelfPermission(context, "android.permission.BLUETOOTH_ADMIN") == 0;
        } else {
            return AndroidPhoneWrapper.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == 0 && AndroidPhoneWrapper.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0;
        }
    }

    @Override
    public boolean hasBluetoothPermissions() {
        // Unlike hasBluetoothPermission, the rule here is entirely TagUtils's own check for tag
        // permissions.
        return TagUtils.hasTagBluetoothPermissions(context);
    }

    @Override
    public boolean isServiceBeaconEnabled() {
        return TagUtils.isServiceBeaconEnabled(context);
    }
}
