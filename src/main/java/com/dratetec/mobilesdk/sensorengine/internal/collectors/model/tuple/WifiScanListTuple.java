package com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple;

import app.sensor.Named;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The access points of one Wi-Fi scan; count is the number of results before filtering.
 */
public final class WifiScanListTuple implements Tuple, Named {
    @SerializedName("scans")
    private final List<WifiScan> scans;
    @SerializedName("count")
    private final int count;

    public WifiScanListTuple(List<WifiScan> scans, int count) {
        this.scans = scans;
        this.count = count;
    }

    public List<WifiScan> getScans() {
        return scans;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String name() {
        return "wifi_scan_list";
    }
}
