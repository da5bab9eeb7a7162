/*
 * Routes scan results to listeners: the groups are tried in list order and only the first matching
 * group's listener gets the record, so list order decides which listener wins when UUID sets
 * overlap.
 */
package com.talvario.sdk;

import com.talvario.sdk.bluetooth.BtScanVersion;
import com.talvario.sdk.bluetooth.CmtBluetoothDevice;

import java.util.List;
import java.util.Locale;

/** Hands each advertisement to the first filter group whose UUIDs it carries. */
final class TagScanCallback extends ScanCallback {
    private final List<ScanFilterGroup> groups;

    TagScanCallback(List<ScanFilterGroup> groups) {
        this.groups = groups;
    }

    @Override
    protected void onScanResult(CmtBluetoothDevice device, int rssi, byte[] scanRecord) {
        for (ScanFilterGroup group : groups) {
            if (group.matches(scanRecord)) {
                CLog.v("TagScanCallback", group.name + " beacon " + device.getAddress());
                // The MAC is lower-cased in the US locale, so one tag always gives the same
                // address string whatever the default locale; the record is marked as a BT4 scan.
                group.listener.handleTag(new BtScanRecord(device.getAddress().toLowerCase(Locale.US), scanRecord, rssi, BtScanVersion.BT4));
                return;
            }
        }
    }
}
