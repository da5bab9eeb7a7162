package com.talvario.mobilesdk.drivedetector.internal.statemachine;

import app.sensor.p2_2;

public final class StateKt {
    /**
     * Only Driving counts; Flying and every other state return false.
     */
    public static final boolean isDriving(State state) {
        p2_2.B(state, "<this>");
        return state == State.Driving;
    }
}
