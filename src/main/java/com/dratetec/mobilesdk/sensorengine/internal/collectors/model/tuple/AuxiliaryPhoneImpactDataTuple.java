package com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple;

import app.sensor.Named;

import com.google.gson.annotations.SerializedName;

/**
 * An impact sensed by the phone while another device detects crashes. secondsSinceDriveStart is
 * null when no drive was under way.
 */
public final class AuxiliaryPhoneImpactDataTuple implements Tuple, Named {
    @SerializedName("drive_elapsed_s")
    private final Long secondsSinceDriveStart;
    @SerializedName("ts")
    private final long timestamp;

    public AuxiliaryPhoneImpactDataTuple(Long secondsSinceDriveStart, long timestamp) {
        this.secondsSinceDriveStart = secondsSinceDriveStart;
        this.timestamp = timestamp;
    }

    public Long getSecondsSinceDriveStart() {
        return secondsSinceDriveStart;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String name() {
        return "aux_phone_impact";
    }
}
