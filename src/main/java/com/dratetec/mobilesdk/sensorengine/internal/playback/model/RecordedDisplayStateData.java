package com.dratetec.mobilesdk.sensorengine.internal.playback.model;

import app.sensor.Flag;

/**
 * A recorded display state: whether the display was on, or null when unknown.
 */
public final class RecordedDisplayStateData implements Payload, Flag {
    private final PayloadType type = PayloadType.DISPLAY_STATE;
    private final Boolean value;

    public RecordedDisplayStateData(Boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
