/*
 * Turns scan records into queued SVR uploads: handleTag classifies the record with beaconTypeOf,
 * throttles it by MAC and state through shouldReport, reads the newest last known location, and
 * enqueues a one-time WorkManager job for SvrUploadWorker. The throttle map lives only in memory
 * in the singleton, so it starts empty after the process restarts.
 */
package com.talvario.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.talvario.sdk.internal.types.SvrBeaconType;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.util.GsonHelper;
import com.talvario.sdk.util.TagUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Hears stolen-vehicle-recovery beacons in the scans: a beacon advertising one of the SVR UUIDs is
 * reported to the app server by SvrUploadWorker, with the phone's last known location. The same
 * beacon in the same state is reported again only after REPORT_INTERVAL_MS.
 */
public class SvrTagHandler implements TagScanListener {
    private static final String TAG = "SvrTagHandler";
    /**
     * 5 × 60 × 1000 = 300000 ms.
     */
    static final long REPORT_INTERVAL_MS = 5 * 60 * 1000L;
    private static SvrTagHandler instance;

    private final Context context;
    /**
     * Keyed by "mac/STATE", with the wall-clock ms of the last report as the value; nothing
     * removes entries, so the map grows by one for each distinct beacon and state seen.
     */
    private final Map<String, Long> lastReported = new HashMap<>();

    SvrTagHandler(Context context) {
        this.context = context;
    }

    public static synchronized SvrTagHandler get(Context context) {
        if (instance == null) {
            // Falls back to the given context when getApplicationContext returns null.
            instance = new SvrTagHandler(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    @Override
    public void handleTag(BtScanRecord record) {
        SvrBeaconType type = beaconTypeOf(record.getScanRecord());
        if (type == null) {
            return;
        }
        // The time is read once, so the throttle mark and the uploaded ts carry the same instant.
        long now = System.currentTimeMillis();
        if (!shouldReport(record.getTagMacAddress(), type, now)) {
            CLog.v(TAG, "already reported " + record.getTagMacAddress() + " " + type);
            return;
        }
        CLog.i(TAG, "SVR beacon " + record.getTagMacAddress() + " " + type);
        enqueue(record.getTagMacAddress(), now, type, lastKnownLocation());
    }

    /** Whether the beacon in that state is due for a report; marks it reported if so. */
    synchronized boolean shouldReport(String mac, SvrBeaconType type, long now) {
        // The state is part of the key, so a beacon going from PARKED to ACTIVE is reported at
        // once even inside the interval. Example: reported at 1000; at 200000 the gap is 199000 <
        // 300000, so false; at 301000 the gap is 300000, not < 300000, so it is reported and the
        // mark moves to 301000.
        String key = mac + "/" + type;
        Long last = lastReported.get(key);
        if (last != null && now - last < REPORT_INTERVAL_MS) {
            return false;
        }
        // The mark is set under the lock, so two threads racing on the same beacon and state
        // produce only one report.
        lastReported.put(key, now);
        return true;
    }

    /** The SVR state the scan record advertises, or null if it is no SVR beacon. */
    static SvrBeaconType beaconTypeOf(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        // The checks run in this order, so a record carrying more than one SVR pattern takes the
        // first match: ACTIVE, then PARKED, then INACTIVE. Unlike ScanFilterGroup, the pattern may
        // sit at any offset.
        if (contains(scanRecord, TagUtils.getManufactureData(TagConstants.SVR_UUID_ACTIVE))) {
            return SvrBeaconType.ACTIVE;
        }
        if (contains(scanRecord, TagUtils.getManufactureData(TagConstants.SVR_UUID_PARKED))) {
            return SvrBeaconType.PARKED;
        }
        if (contains(scanRecord, TagUtils.getManufactureData(TagConstants.SVR_UUID_INACTIVE))) {
            return SvrBeaconType.INACTIVE;
        }
        return null;
    }

    /**
     * Plain substring search for needle at every start position in haystack; it returns false when
     * needle is longer than haystack.
     */
    private static boolean contains(byte[] haystack, byte[] needle) {
        outer:
        for (int i = 0; i + needle.length <= haystack.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    private Location lastKnownLocation() {
        // Picks the fix with the newest timestamp across the enabled providers; a
        // SecurityException or a missing LocationManager yields null, and the report then goes out
        // without a location.
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            android.location.Location best = null;
            for (String provider : lm.getProviders(true)) {
                android.location.Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            return best == null ? null : new Location(best);
        } catch (SecurityException | NullPointerException e) {
            return null;
        }
    }

    private void enqueue(String mac, long ts, SvrBeaconType type, Location location) {
        // The worker's input is mac, ts and the beacon code, plus the location as JSON only when
        // one is known.
        Data.Builder data = new Data.Builder()
                .putString("mac", mac)
                .putLong("ts", ts)
                .putInt("beacon", type.code);
        if (location != null) {
            data.putString("location", GsonHelper.getGson().toJson(location));
        }
        // The job runs only with a network connection, and WorkManager backs off exponentially
        // from 30 seconds on retries.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SvrUploadWorker.class)
                .setInputData(data.build())
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .build();
        WorkManager.getInstance(context).enqueue(request);
    }
}
