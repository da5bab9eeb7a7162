/*
 * Tells whether a state is Driving; every other State constant, including Flying, gives false.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine;


public final class StateKt {
    public static final boolean isDriving(State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<this>");
        return state == State.Driving;
    }
}
