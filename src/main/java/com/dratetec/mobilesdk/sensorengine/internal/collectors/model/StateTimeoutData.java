package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

/**
 * Reports that the current state's timeout expired at timeUnixEpoch.
 */
public final class StateTimeoutData extends BaseData {
    private final long timeUnixEpoch;

    public StateTimeoutData(long timeUnixEpoch) {
        this.timeUnixEpoch = timeUnixEpoch;
    }

    public long getTimeUnixEpoch() {
        return timeUnixEpoch;
    }
}
