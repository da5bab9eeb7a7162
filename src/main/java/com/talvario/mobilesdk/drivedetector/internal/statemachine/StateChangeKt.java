/*
 * Compares two state changes using == on the values returned by getState() and getReason().
 * Nothing else in StateChange is compared, and both arguments must be non-null.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine;


public final class StateChangeKt {
    public static final boolean sameStateAndReason(StateChange left, StateChange right) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(left, "left");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(right, "right");
        return left.getState() == right.getState() && left.getReason() == right.getReason();
    }
}
