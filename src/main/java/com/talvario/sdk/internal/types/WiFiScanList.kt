package com.talvario.sdk.internal.types

import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.os.SystemClock
import com.talvario.sdk.CLog
import com.talvario.sdk.tuple.WritableTuple

/**
 * totalNearbyAp counts every scan result, including opt-out and trimmed ones, so with 10 results,
 * 2 opt-out and maxWiFi 5 it is 10 while wifiList holds the strongest entries.
 */
data class WiFiScanList(
    val wifiList: List<WiFiScan>,
    // total nearby APs
    val totalNearbyAp: Int
) : WritableTuple("wifiscan") {

    // filters out opt-out networks, re-orders the list by signal strength and trims it to maxWiFi entries
    constructor(scanResults: List<ScanResult>, wifiInfo: WifiInfo?, maxWiFi: Int, isIdleScan: Boolean = false) : this(
        scanResults
            .filter { scanResult ->
                if (WiFiScan.isOptOutScan(scanResult.ssidCompat)) false
                else true
            }
            .sortedBy { -it.level } // sort-by uses a stable sorting algorithm
            .subList(maxWiFi)
            .map { scanResult ->
                val isConnected = wifiInfo?.bssid != null && wifiInfo.bssid == scanResult.BSSID
                // isConnected is true only when wifiInfo has a non-null BSSID equal to this
                // result's. bootSinceScanMicros is always 0 from this constructor.
                WiFiScan(
                    scanResult.BSSID,
                    scanResult.level,
                    scanResult.ssidCompat,
                    scanResult.frequency, // USING THE CHANNEL FIELD TO STORE THE FREQUENCY
                    0,
                    isConnected,
                    isIdleScan
                )
            },
        scanResults.size // .size is the total discovered APs
    ) {
        // Converts elapsed milliseconds to microseconds for the log, e.g. 5000 ms gives 5000000.
        CLog.v("WiFiScanList", "microSinceBoot=" + (SystemClock.elapsedRealtime() * 1000))
    }

}
