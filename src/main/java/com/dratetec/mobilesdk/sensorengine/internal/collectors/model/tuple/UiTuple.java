package com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple;

/**
 * Screen power and lock states as the filter engine receives them.
 */
public final class UiTuple {
    private UiTuple() {
    }

    public enum UiEvent {
        SCREEN_ON_LOCKED,
        SCREEN_ON_UNLOCKED,
        SCREEN_OFF_LOCKED,
        SCREEN_OFF_UNLOCKED
    }
}
