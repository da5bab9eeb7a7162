package com.dratetec.mobilesdk.sensorengine.internal.impact;

/**
 * An impact the filter engine reported: when, and its data as the engine's JSON.
 */
public final class ImpactData {
    private final long timestamp;
    private final String json;

    public ImpactData(long timestamp, String json) {
        this.timestamp = timestamp;
        this.json = json;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getJson() {
        return json;
    }
}
