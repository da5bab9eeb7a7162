/*
 * Scans for Bluetooth LE tag beacons in a duty cycle and hands each newly matched tag address to a
 * TagScannerCallback on the main thread. startTagScan runs DutyCycleRunnable on its own thread,
 * which repeatedly reports any already-connected tag, scans for 14 seconds and pauses for 1
 * second; stopTagScan interrupts and joins that thread, then stops the scan. LeScanHandler tests
 * each advertisement against the configured UUIDs, a generic UUID with two wildcard bytes, and two
 * service-beacon prefixes. Both paths share seenTags, so an address is delivered at most once
 * until reset clears the set.
 */
package com.talvario.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talvario.drivewell.app.AppLogger;
import com.talvario.sdk.bluetooth.CmtBluetoothAdapter;
import com.talvario.sdk.bluetooth.CmtBluetoothDevice;
import com.talvario.sdk.bluetooth.CmtBluetoothManager;
import com.talvario.sdk.bluetooth.CmtBluetoothProvider;
import com.talvario.sdk.bluetooth.CmtBluetoothType;
import com.talvario.sdk.internal.types.TagScannerCallback;
import com.talvario.sdk.util.StringUtils;
import com.talvario.sdk.util.TagUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class TagScanner {
    private final Context context;
    private final TagScannerCallback callback;
    private final TagStatusManager tagStatusManager;
    private final Handler mainHandler;
    private final List<byte[]> beaconUuids;
    private final boolean matchGenericBeacon;
    private final Set<String> seenTags;
    private final Object threadLock;
    private LeScanHandler leScanCallback;
    private Thread scanThread;

    /**
     * Any scan change needs a real adapter plus both connect and scan permissions; if one is
     * missing the call only logs and leaves leScanCallback as it was. Each start builds a new
     * handler that reads the current service-beacon setting, and a stop must pass the same handler
     * object that start registered.
     */
    private void startStopScan(boolean start) {
        AppLogger.w("startStopScan: start=", start, "TagScanner");
        CmtBluetoothAdapter adapter = null;
        CmtBluetoothManager cmtBluetoothManager = CmtBluetoothProvider.getCmtBluetoothManager(context, CmtBluetoothType.REAL);
        if (cmtBluetoothManager != null) {
            adapter = cmtBluetoothManager.getAdapter();
        }
        if (adapter == null) {
            CLog.w("TagScanner", "startStopScan: null adapter");
        } else if (!CmtBluetoothProvider.hasBluetoothConnectPermission(context)) {
            CLog.w("TagScanner", "startStopScan: missing BLUETOOTH_CONNECT permission");
        } else if (!CmtBluetoothProvider.hasBluetoothScanPermission(context)) {
            CLog.w("TagScanner", "startStopScan: missing BLUETOOTH_SCAN permission");
        } else if (start) {
            leScanCallback = new LeScanHandler(beaconUuids, TagUtils.isServiceBeaconEnabled(context), matchGenericBeacon, seenTags, mainHandler, callback);
            adapter.startLeScan(leScanCallback);
            CLog.v("TagScanner", "startStopScan: started");
        } else if (leScanCallback != null) {
            adapter.stopLeScan(leScanCallback);
            leScanCallback = null;
            CLog.v("TagScanner", "startStopScan: stopped");
        } else {
            CLog.w("TagScanner", "Cannot stop scanning when mScanResponseHandler is null");
        }
    }

    /**
     * A tag the status manager already reports as connected is queued like a scanned one, so it
     * reaches the callback once even if it no longer advertises.
     */
    private void checkConnectedTag() {
        String tagMacAddress = tagStatusManager.getConnectedTagMacAddress();
        if (tagMacAddress != null) {
            CLog.i("TagScanner", "Connected to " + tagMacAddress);
            queueTagConnection(tagMacAddress);
        } else {
            CLog.d("TagScanner", "Not connected");
        }
    }

    private void handleTag(String tagMacAddress) {
        callback.handleTag(tagMacAddress);
    }

    public TagScanner(Context context, List<byte[]> beaconUuids, TagScannerCallback callback) {
        seenTags = new HashSet<>();
        threadLock = new Object();
        this.context = context;
        this.callback = callback;
        tagStatusManager = TagStatusManager.get(new DefaultCoreEnv(context));
        mainHandler = new Handler(Looper.getMainLooper());
        // A caller's list is used as given, and wildcard generic matching is on only if that list
        // contains the generic UUID. A null or empty list falls back to the generic and LINKME
        // UUIDs with wildcard matching on.
        if (beaconUuids != null && !beaconUuids.isEmpty()) {
            this.beaconUuids = beaconUuids;
            boolean matchGenericBeacon = false;
            for (byte[] uuid : beaconUuids) {
                if (Arrays.equals(uuid, TagConstants.DRIVEWELL_GENERIC_UUID)) {
                    matchGenericBeacon = true;
                    break;
                }
            }
            this.matchGenericBeacon = matchGenericBeacon;
            CLog.d("TagScanner", "match generic beacon " + matchGenericBeacon);
        } else {
            ArrayList<byte[]> list = new ArrayList<>();
            this.beaconUuids = list;
            list.add(TagConstants.DRIVEWELL_GENERIC_UUID);
            list.add(TagConstants.LINKME_UUID);
            matchGenericBeacon = true;
        }
    }

    /**
     * The address is marked as seen under the set's lock before posting, so reports from the scan
     * and the duty cycle deliver it once; the callback runs on the main thread.
     */
    private void queueTagConnection(final String tagMacAddress) {
        synchronized (seenTags) {
            if (seenTags.contains(tagMacAddress)) {
                return;
            }
            seenTags.add(tagMacAddress);
        }
        mainHandler.post(() -> handleTag(tagMacAddress));
    }


    /**
     * Clearing the shared set lets every tag, including one that is still connected, be reported
     * again on its next match or cycle.
     */
    public void reset() {
        synchronized (seenTags) {
            seenTags.clear();
        }
    }

    public void startTagScan() {
        CLog.i("TagScanner", "startTagScan");
        synchronized (threadLock) {
            // A new thread starts only when none is alive, so repeated calls never run two duty
            // cycles.
            if (scanThread == null || !scanThread.isAlive()) {
                scanThread = new Thread(new DutyCycleRunnable(), "BluetoothDutyCycleThread");
                scanThread.start();
            }
        }
    }

    public void stopTagScan() {
        CLog.i("TagScanner", "stopTagScan");
        synchronized (threadLock) {
            if (scanThread != null) {
                scanThread.interrupt();
                try {
                    scanThread.join();
                } catch (InterruptedException ie) {
                    CLog.v("TagScanner", "stopTagScan " + ie.getMessage());
                }
                scanThread = null;
            }
        }
        // The duty thread is usually interrupted during a sleep, possibly with the scan still on,
        // so after the join this final stop turns off any scan it left running.
        startStopScan(false);
    }

    public class DutyCycleRunnable implements Runnable {

        private DutyCycleRunnable() {}

        public void run() {
            CLog.i("TagScanner", "BluetoothDutyCycleThread: starting");
            try {
                // Thread.interrupted clears the flag, and an interrupt during either sleep throws
                // and ends the loop. Each cycle lasts 15 seconds: 14 scanning and 1 idle.
                while (!Thread.interrupted()) {
                    CLog.v("TagScanner", "BluetoothDutyCycleThread on");
                    checkConnectedTag();
                    startStopScan(true);
                    Thread.sleep(14000L);
                    CLog.v("TagScanner", "BluetoothDutyCycleThread off");
                    startStopScan(false);
                    Thread.sleep(1000L);
                }
            } catch (InterruptedException ie) {
                CLog.v("TagScanner", "BluetoothDutyCycleThread " + ie);
            }
            CLog.i("TagScanner", "BluetoothDutyCycleThread: exiting");
        }
    }

    public static class LeScanHandler implements CmtBluetoothAdapter.LeScanCallback {
        private final List<byte[]> beaconUuids;
        private final boolean matchServiceBeacon;
        private final boolean matchGenericBeacon;
        private final Set<String> seenAddresses;
        private final Handler handler;
        private final TagScannerCallback callback;

        private void handleTag(String address) {
            callback.handleTag(address);
        }

        public LeScanHandler(List<byte[]> beaconUuids, boolean matchServiceBeacon, boolean matchGenericBeacon, Set<String> seenAddresses, Handler handler, TagScannerCallback callback) {
            this.beaconUuids = beaconUuids;
            this.matchServiceBeacon = matchServiceBeacon;
            this.matchGenericBeacon = matchGenericBeacon;
            this.seenAddresses = seenAddresses;
            this.handler = handler;
            this.callback = callback;
        }

        public void onLeScan(CmtBluetoothDevice device, int rssi, byte[] scanRecord) {
            // Lowercasing with Locale.US keeps the dedupe key for a device independent of the
            // adapter's letter case.
            String address = device.getAddress().toLowerCase(Locale.US);
            String hexData = StringUtils.getHex(scanRecord, ":");
            CLog.v("TagScanner", "checking " + hexData);
            boolean mmMatch = false;
            // Each configured UUID is compared byte for byte with record offsets 9 through 24, and
            // the first full match ends the search.
            for (byte[] uuid : beaconUuids) {
                boolean match = true;
                for (int k = 0; k < 16; ++k) {
                    if (scanRecord[k + 9] != uuid[k]) {
                        match = false;
                        break;
                    }
                }
                mmMatch |= match;
                if (match) {
                    break;
                }
            }
            if (!mmMatch && matchGenericBeacon) {
                mmMatch = true;
                // bytes 1 and 2 of the generic UUID are skipped
                for (int i = 0; i < 16; ++i) {
                    if (scanRecord[i + 9] != TagConstants.DRIVEWELL_GENERIC_UUID[i]) {
                        mmMatch = false;
                        break;
                    }
                    // Raising i from 0 to 2, followed by the loop's ++i, makes 3 the next index
                    // compared, so indices 0 and 3 through 15 must match.
                    if (i == 0) {
                        i += 2;
                    }
                }
            }
            boolean isServiceBeaconEnabled = false;
            // Service beacons are matched as text: the colon-separated hex of the record must
            // begin with one of two fixed prefixes followed by the device's own address in upper
            // case, so a record that carries another address does not match.
            if (!mmMatch && matchServiceBeacon) {
                String tag1 = "02:01:06:03:02:0D:B1:0F:16:0D:B1:33:3E:15:DD:" + address.toUpperCase(Locale.US);
                String tag2 = "02:01:06:03:02:0F:B1:0F:16:0F:B1:33:3E:15:DD:" + address.toUpperCase(Locale.US);
                boolean isServiceBeacon2a = hexData.startsWith(tag1);
                boolean isServiceBeacon2b = hexData.startsWith(tag2);
                if (isServiceBeacon2a || isServiceBeacon2b) {
                    mmMatch = true;
                    isServiceBeaconEnabled = true;
                }
            }
            if (mmMatch) {
                // This uses the same set as queueTagConnection, so a tag already queued as
                // connected is not reported again. The callback is posted to the handler rather
                // than run inside onLeScan.
                synchronized (seenAddresses) {
                    if (seenAddresses.contains(address)) {
                        return;
                    }
                    seenAddresses.add(address);
                }
                CLog.i("TagScanner", "MATCH! " + address + " isServiceBeacon=" + isServiceBeaconEnabled);
                handler.post(() -> handleTag(address));
            }
        }
    }
}
