package com.talvario.mobilesdk.drivedetector.internal.statemachine;

import app.sensor.p2_2;

public final class StateChangeKt {
    /**
     * Compares only state and reason; any other StateChange data is ignored.
     */
    public static final boolean sameStateAndReason(StateChange left, StateChange right) {
        p2_2.B(left, "left");
        p2_2.B(right, "right");
        return left.getState() == right.getState() && left.getReason() == right.getReason();
    }
}
