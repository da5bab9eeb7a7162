package com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple;

import com.google.gson.annotations.SerializedName;

/**
 * One access point of a Wi-Fi scan. bssid and ssid are encoded; connected is true for the access
 * point the device is connected to and null otherwise.
 */
public final class WifiScan {
    @SerializedName("bssid")
    private final String bssid;
    @SerializedName("ssid")
    private final String ssid;
    @SerializedName("level")
    private final int level;
    @SerializedName("frequency")
    private final int frequency;
    @SerializedName("connected")
    private final Boolean connected;

    public WifiScan(String bssid, String ssid, int level, int frequency, Boolean connected) {
        this.bssid = bssid;
        this.ssid = ssid;
        this.level = level;
        this.frequency = frequency;
        this.connected = connected;
    }

    public String getBssid() {
        return bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public int getLevel() {
        return level;
    }

    public int getFrequency() {
        return frequency;
    }

    public Boolean getConnected() {
        return connected;
    }
}
