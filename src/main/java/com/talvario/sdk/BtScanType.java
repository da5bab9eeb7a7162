package com.talvario.sdk;

/** What a Bluetooth background scan looks for: vehicle tags or service beacons. */
public enum BtScanType {
    TAG,
    SVR
}
