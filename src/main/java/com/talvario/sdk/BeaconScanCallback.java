package com.talvario.sdk;

import com.talvario.sdk.bluetooth.BtScanVersion;
import com.talvario.sdk.bluetooth.CmtBluetoothDevice;
import com.talvario.sdk.util.StringUtils;

import java.util.List;
import java.util.Locale;

/**
 * Scan callback of the service-beacon mode: a tag advertises service data of 0xB10D or 0xB10F
 * that carries its own address, the same match TagScanner makes.
 */
final class BeaconScanCallback extends ScanCallback {
    private final TagScanListener listener;

    BeaconScanCallback(List<Short> companyIds, TagScanListener listener) {
        this.listener = listener;
        CLog.d("BeaconScanCallback", "service beacon scan, tag company ids " + companyIds);
    }

    @Override
    protected void onScanResult(CmtBluetoothDevice device, int rssi, byte[] scanRecord) {
        String hexData = StringUtils.getHex(scanRecord, ":");
        String address = device.getAddress().toUpperCase(Locale.US);
        if (hexData.startsWith("02:01:06:03:02:0D:B1:0F:16:0D:B1:33:3E:15:DD:" + address)
                || hexData.startsWith("02:01:06:03:02:0F:B1:0F:16:0F:B1:33:3E:15:DD:" + address)) {
            listener.handleTag(new BtScanRecord(device.getAddress().toLowerCase(Locale.US), scanRecord, rssi, BtScanVersion.BT4));
        }
    }
}
