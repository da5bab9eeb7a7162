/*
 * Helpers for Android Wi-Fi scan results: one reads the SSID in a way that depends on the SDK
 * level, and one truncates a list.
 */
package com.talvario.sdk.internal.types;

import android.net.wifi.ScanResult;
import android.os.Build;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WiFiScanListKt {
    static final String getSsidCompat(ScanResult scanResult) {
        String ssid;
        // From API 33 the SSID is the string form of getWifiSsid(). Older levels read the SSID
        // field, which must be non-null.
        if (Build.VERSION.SDK_INT >= 33) {
            ssid = String.valueOf(scanResult.getWifiSsid());
        } else {
            ssid = scanResult.SSID;
            Intrinsics.checkNotNull(ssid);
        }
        return ssid;
    }

    private static void getSsidCompat$annotations(ScanResult scanResult) {
    }

    static final List<ScanResult> subList(List<ScanResult> list, int limit) {
        // With size 5 and limit 3 this returns a view of the first three items. With limit 7 it
        // returns the list itself.
        if (limit <= list.size()) {
            return list.subList(0, limit);
        }
        return list;
    }
}
