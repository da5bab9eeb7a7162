package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

/**
 * A recorded phone state.
 */
public final class RecordedPhoneData implements Payload {
    private final PayloadType type = PayloadType.PHONE;
    private final int phoneAvailabilityCode;

    public RecordedPhoneData(int phoneAvailabilityCode) {
        this.phoneAvailabilityCode = phoneAvailabilityCode;
    }

    public int getPhoneAvailabilityCode() {
        return phoneAvailabilityCode;
    }
}
