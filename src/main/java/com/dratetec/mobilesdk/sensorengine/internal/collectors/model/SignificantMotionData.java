package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

/**
 * A significant-motion trigger. filterEngineTimestamp is the filter engine's clock at the trigger
 * and is not stored. Stored in the SignificantMotionData table; an id of 0 lets the database
 * assign one.
 */
public final class SignificantMotionData extends BaseData implements Persisted {
    private final long reportedTime;
    private final long timeUnixEpoch;
    private final float batteryLevel;
    private final String trackingState;
    private final long filterEngineTimestamp;
    private final long id;

    public SignificantMotionData(long reportedTime, long timeUnixEpoch, float batteryLevel, String trackingState,
            long filterEngineTimestamp, long id) {
        this.reportedTime = reportedTime;
        this.timeUnixEpoch = timeUnixEpoch;
        this.batteryLevel = batteryLevel;
        this.trackingState = trackingState;
        this.filterEngineTimestamp = filterEngineTimestamp;
        this.id = id;
    }

    public long getReportedTime() {
        return reportedTime;
    }

    public long getTimeUnixEpoch() {
        return timeUnixEpoch;
    }

    public float getBatteryLevel() {
        return batteryLevel;
    }

    public String getTrackingState() {
        return trackingState;
    }

    public long getFilterEngineTimestamp() {
        return filterEngineTimestamp;
    }

    public long getId() {
        return id;
    }
}
