package com.talvario.sdk;

/** What a Bluetooth background scan looks for: vehicle tags or service beacons. */
public enum BtScanType {
    TAG("tag"),
    SVR("svr");

    private final String type;

    BtScanType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
