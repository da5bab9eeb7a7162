/*
 * Turns Wi-Fi scan results into WifiScanListTuple records. collect watches the configuration
 * stream from the ConfigRepository, skips values whose DISTINCT_KEY is unchanged, and through
 * transformLatest on the wrapped flow runs a WifiScanCollectBlock for each newest value,
 * cancelling the one still running. buildTuple drops opt-out networks, keeps at most maxWifiScan
 * results after sorting, encodes BSSID and SSID through the WifiStateReader and flags the
 * connected network.
 */
package app.sensor;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import com.dratetec.mobilesdk.sensorengine.internal.WifiScanCollectBlock;
import com.dratetec.mobilesdk.sensorengine.internal.WifiScanSelectors;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.WifiScan;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.WifiScanListTuple;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class WifiScanListTupleCollector extends SensorCollector {
    public final WifiStateReader wifiTupleUtil;
    public final ConfigRepository recordingManager;

    public WifiScanListTupleCollector(WifiStateReader wifiTupleUtil, ConfigRepository recordingManager) {
        super();
        this.wifiTupleUtil = wifiTupleUtil;
        this.recordingManager = recordingManager;
    }

    public static final WifiScanListTuple buildTuple(WifiScanListTupleCollector collector, List results, WifiInfo wifiInfo, int maxWifiScan) {
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = results.iterator();
        while(iterator.hasNext()) {
            Object next = iterator.next();
            String ssid = ((ScanResult)next).SSID;
            if(ssid != null) {
                // Skip access points whose SSID carries an opt-out marker.
                String lowerSsid = ssid.toLowerCase(Locale.US);
                // The SSID is lowercased first, so these case-sensitive checks still match any
                // casing: "Cafe_NoMap" becomes "cafe_nomap" and is skipped. A null SSID is kept.
                if(kotlin.text.StringsKt.contains(lowerSsid, "_nomap", false) || kotlin.text.StringsKt.contains(lowerSsid, "_optout", false)) {
                    continue;
                }
            }
            filtered.add(next);
        }
        // take throws IllegalArgumentException for a negative maxWifiScan and gives an empty list
        // for 0.
        Iterable limited = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.sortedWith(filtered, new androidx.compose.ui.node.l_2(11)), maxWifiScan);
        ArrayList scans = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(limited, 10));
        for(ScanResult result : (Iterable<ScanResult>)limited) {
            WifiStateReader reader = collector.wifiTupleUtil;
            String encodedBssid = reader.getProperty(result.BSSID);
            String encodedSsid = reader.getProperty(result.SSID);
            int level = result.level;
            int frequency = result.frequency;
            // TRUE only when wifiInfo and its BSSID are non-null and that BSSID equals this
            // result's; every other scan gets null rather than FALSE.
            Boolean connected = (wifiInfo != null ? wifiInfo.getBSSID() : null) != null && Objects.equals(wifiInfo.getBSSID(), result.BSSID) ? Boolean.TRUE : null;
            scans.add(new WifiScan(encodedBssid, encodedSsid, level, frequency, connected));
        }
        // The count is the raw result total, before filtering and the limit: 12 results with 2
        // opt-outs and maxWifiScan 5 give 5 scans and a count of 12.
        return new WifiScanListTuple(scans, results.size());
    }

    @Override
    public final kotlinx.coroutines.flow.Flow collect(CollectorRequest config) {
        WifiScanListTupleConfiguration configuration = (WifiScanListTupleConfiguration)config;
        kotlinx.coroutines.flow.Flow distinctFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChangedBy(this.recordingManager.observe("WifiScanListTupleCollector"), WifiScanSelectors.DISTINCT_KEY);
        return kotlinx.coroutines.flow.FlowKt.transformLatest(new androidx.datastore.core.m_2(distinctFlow, 22), new WifiScanCollectBlock(this, configuration, null));
    }
}
