/*
 * Pairs a time with one of four call-state values and is written by Gson as a "telephone" record.
 * The enum appears under "event" as its constant name, for example CALL_STATE_OFFHOOK.
 */
package com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple;

import app.sensor.Named;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.google.gson.annotations.SerializedName;

/**
 * A phone call state as the filter engine receives it, at the filter engine's clock.
 */
public final class TelephoneTuple extends BaseData implements Tuple, Named {
    @SerializedName("ts")
    private final long timestamp;
    @SerializedName("event")
    private final TelephoneEvent event;

    public TelephoneTuple(long timestamp, TelephoneEvent event) {
        this.timestamp = timestamp;
        this.event = event;
    }

    @Override
    public String name() {
        return "telephone";
    }

    /**
     * The JSON carries each constant's name, so renaming a constant changes the string that is
     * sent.
     */
    public enum TelephoneEvent {
        CALL_STATE_IDLE,
        CALL_STATE_RINGING,
        CALL_STATE_OFFHOOK,
        CALL_STATE_UNAVAILABLE
    }
}
