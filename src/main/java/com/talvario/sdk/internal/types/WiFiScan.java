/*
 * Holds one Wi-Fi access point observation for Gson serialization. It stores BSSID and SSID only
 * as shortened hashes under the JSON keys bssid and ssid. isScanLogged is transient, so Gson
 * leaves it out of the JSON, and it only decides how much toString shows.
 */
package com.talvario.sdk.internal.types;

import com.talvario.sdk.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class WiFiScan {
    private static final String OPT_OUT_STRING_1 = "_nomap";
    private static final String OPT_OUT_STRING_2 = "_optout";

    @SerializedName("bssid")
    final String BSSID;

    @SerializedName("ssid")
    final String SSID;
    final long age;
    final int frequency;
    final Boolean isConnected;
    private final transient boolean isScanLogged;
    final int level;

    /**
     * A null bssid or ssid stays null and is not hashed.
     */
    public WiFiScan(String bssid, int level, String ssid, int frequency, long age, boolean isConnected, boolean isScanLogged) {
        // identifiers are kept only as shortened hashes
        this.BSSID = bssid != null ? StringUtils.getShortenedString(StringUtils.hash(bssid)) : null;
        this.level = level;
        this.SSID = ssid != null ? StringUtils.getShortenedString(StringUtils.hash(ssid)) : null;
        this.frequency = frequency;
        this.age = age;
        // Stored as TRUE or null, never FALSE, so a disconnected scan has no isConnected key in
        // Gson output, because Gson skips null fields by default.
        this.isConnected = isConnected ? Boolean.TRUE : null;
        this.isScanLogged = isScanLogged;
    }

    /**
     * Case-insensitive substring test on a raw SSID: "Home_NoMap" becomes "home_nomap" and
     * matches. A null SSID returns false.
     */
    public static boolean isOptOutScan(String ssid) {
        if (ssid == null) {
            return false;
        }
        String lowerCase = ssid.toLowerCase(Locale.US);
        return lowerCase.contains(OPT_OUT_STRING_1) || lowerCase.contains(OPT_OUT_STRING_2);
    }

    @Override
    public String toString() {
        // Unless logging was enabled, only a fixed tag is printed. Even when it was, the
        // identifiers printed are the hashed values.
        if (!this.isScanLogged) {
            return "[WiFiScan]";
        }
        return "[BSSID:" + this.BSSID + ", SSID:" + this.SSID + ", level:" + this.level + ", freq:" + this.frequency + ", age:" + this.age + ", isConnected:" + this.isConnected + "]";
    }
}
