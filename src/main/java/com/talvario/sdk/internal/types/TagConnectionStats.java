/*
 * Collects timing and transfer statistics for one tag connection attempt and exposes them as a log
 * event under the key "tag_disconnected". startConnection resets every counter, records the start
 * time from the filter engine clock and assigns a new upper-case UUID. The onServicesDiscovered,
 * onInitialized and onConnected callbacks then record latencies measured from that start.
 * onTagLogRead accumulates downloaded bytes, and onDisconnect computes the total duration. An
 * instance can be reused across attempts, because each startConnection call clears the earlier
 * values.
 */
package com.talvario.sdk.internal.types;

import com.talvario.sdk.Clock;
import com.talvario.sdk.clog.JsonEntryEvent;
import com.talvario.sdk.util.DateTimeConstantsKt;

import java.util.Locale;
import java.util.UUID;

import app.sensor.Intrinsics;

import strings.StringBuilderHelper;

public final class TagConnectionStats implements EventSource {
    private long connectLatencyMs;
    /**
     * Marked transient, unlike connectionDurationSeconds, which carries the same duration in
     * seconds.
     */
    private transient long connectionDurationMs;
    private double connectionDurationSeconds;
    private long connectionTime;
    private long dailyTotalMuleTagBytesAllowedForAllTags;
    private long dailyTotalMuleTagBytesDownloadedForAllTags;
    private long discoverLatencyMs;
    private long initializeLatencyMs;
    private boolean mule;
    private boolean success;
    private long tagLogBytesDownloaded;
    private long tagLogBytesRemaining;
    private String tagMacAddress = "";
    private final transient String deviceLogKey = "tag_disconnected";
    /**
     * Set to the clock value at construction, so callbacks made before startConnection measure
     * from object creation.
     */
    private transient long startConnectionMs = now();
    private String uuid = "";

    private final long now() {
        return Clock.getFilterEngineClock();
    }

    public final long getConnectionDurationMs() {
        return this.connectionDurationMs;
    }

    public final long getDailyTotalMuleTagBytesAllowedForAllTags() {
        return this.dailyTotalMuleTagBytesAllowedForAllTags;
    }

    public final long getDailyTotalMuleTagBytesDownloadedForAllTags() {
        return this.dailyTotalMuleTagBytesDownloadedForAllTags;
    }

    @Override // com.talvario.sdk.internal.types.EventSource
    public String getDeviceLogKey() {
        return this.deviceLogKey;
    }

    public final boolean getMule() {
        return this.mule;
    }

    public final long getStartConnectionMs() {
        return this.startConnectionMs;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final long getTagLogBytesDownloaded() {
        return this.tagLogBytesDownloaded;
    }

    public final long getTagLogBytesRemaining() {
        return this.tagLogBytesRemaining;
    }

    public final String getTagMacAddress() {
        return this.tagMacAddress;
    }

    public final String getUuid() {
        return this.uuid;
    }

    /**
     * Also marks the attempt successful; connectionTime and connectLatencyMs come from the same
     * clock reading.
     */
    public final void onConnected() {
        long now = now();
        this.connectionTime = now;
        this.success = true;
        this.connectLatencyMs = now - this.startConnectionMs;
    }

    public final void onDisconnect() {
        long j;
        // A negative start time gives a duration of -1 instead of a difference.
        if (this.startConnectionMs < 0) {
            j = -1;
        } else {
            // E.g. a start of 10000 and now of 13500 give 3500 ms, which is also stored converted
            // to seconds below.
            j = now() - this.startConnectionMs;
        }
        this.connectionDurationMs = j;
        this.connectionDurationSeconds = DateTimeConstantsKt.toFloatSeconds(j);
    }

    public final void onInitialized() {
        this.initializeLatencyMs = now() - this.startConnectionMs;
    }

    public final void onServicesDiscovered() {
        this.discoverLatencyMs = now() - this.startConnectionMs;
    }

    public final void onTagLogRead(int i, int i2) {
        // Downloaded bytes add up across reads, while remaining bytes are replaced by the latest
        // value: reads of (200, 800) then (300, 500) leave 500 downloaded and 500 remaining.
        this.tagLogBytesDownloaded += (long) i;
        this.tagLogBytesRemaining = (long) i2;
    }

    /**
     * startConnection resets both totals to zero, so this must be called after starting for the
     * values to survive.
     */
    public final void setMuleDailyTotals(com.talvario.sdk.internal.types.MuleDailyTotals muleDailyTotals) {
        Intrinsics.checkNotNullParameter(muleDailyTotals, "muleDailyTotals");
        this.dailyTotalMuleTagBytesAllowedForAllTags = muleDailyTotals.getAllowed();
        this.dailyTotalMuleTagBytesDownloadedForAllTags = muleDailyTotals.getDownloaded();
    }

    public final void startConnection(TagConnectData tagConnectData) {
        Intrinsics.checkNotNullParameter(tagConnectData, "connectData");
        this.tagMacAddress = tagConnectData.getMac();
        this.mule = tagConnectData.isMule();
        this.success = false;
        this.startConnectionMs = now();
        this.initializeLatencyMs = 0;
        this.discoverLatencyMs = 0;
        this.connectLatencyMs = 0;
        this.connectionTime = 0;
        this.tagLogBytesDownloaded = 0;
        this.tagLogBytesRemaining = 0;
        this.connectionDurationSeconds = 0.0d;
        this.connectionDurationMs = 0;
        this.dailyTotalMuleTagBytesAllowedForAllTags = 0;
        this.dailyTotalMuleTagBytesDownloadedForAllTags = 0;
        // Each attempt gets a fresh random id, upper-cased with the root locale so the result does
        // not depend on the device language.
        String uuid2 = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid2, "toString(...)");
        String upperCase = uuid2.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        this.uuid = upperCase;
    }

    @Override // com.talvario.sdk.internal.types.EventSource
    public JsonEntryEvent toJsonEntryEvent() {
        // Delegates to the interface's shared default implementation.
        return EventSource.DefaultImpls.toJsonEntryEvent(this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[success=");
        sb.append(this.success);
        sb.append(", discover/init/connect ");
        sb.append(this.discoverLatencyMs);
        sb.append('/');
        sb.append(this.initializeLatencyMs);
        sb.append('/');
        // Reports only success and the three latencies, in discover, init, connect order.
        return StringBuilderHelper.finishLong(sb, this.connectLatencyMs, ']');
    }
}
