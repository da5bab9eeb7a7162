package com.talvario.sdk;

import java.util.List;

/** The beacons one listener takes from a scan: those advertising one of its iBeacon UUIDs. */
final class ScanFilterGroup {
    final String name;
    final TagScanListener listener;
    private final List<byte[]> uuids;

    ScanFilterGroup(String name, TagScanListener listener, List<byte[]> uuids) {
        this.name = name;
        this.listener = listener;
        this.uuids = uuids;
    }

    /** The iBeacon UUID stands at bytes 9 to 24 of the advertisement. */
    boolean matches(byte[] scanRecord) {
        if (scanRecord == null || scanRecord.length < 25) {
            return false;
        }
        for (byte[] uuid : uuids) {
            boolean match = true;
            for (int k = 0; k < 16 && match; k++) {
                match = scanRecord[k + 9] == uuid[k];
            }
            if (match) {
                return true;
            }
        }
        return false;
    }
}
