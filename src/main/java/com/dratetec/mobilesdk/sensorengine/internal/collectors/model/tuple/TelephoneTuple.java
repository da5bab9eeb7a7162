package com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple;

/**
 * Phone call states as the filter engine receives them.
 */
public final class TelephoneTuple {
    private TelephoneTuple() {
    }

    public enum TelephoneEvent {
        CALL_STATE_IDLE,
        CALL_STATE_RINGING,
        CALL_STATE_OFFHOOK,
        CALL_STATE_UNAVAILABLE
    }
}
