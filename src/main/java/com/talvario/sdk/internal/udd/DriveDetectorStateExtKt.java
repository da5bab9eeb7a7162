/*
 * Turns drive detector states into string trigger labels, and decides which states should be
 * recorded. Labels use a udd_ prefix followed by the state name, and On states also append their
 * reason.
 */
package com.talvario.sdk.internal.udd;

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class DriveDetectorStateExtKt {
    public static final String asStartStopTrigger(DriveDetector.State state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        // Off states with no data are singleton objects matched by equality. Off states that carry
        // data are matched by type, and their data is not included in the label.
        if (Intrinsics.areEqual(state, DriveDetector.State.Off.Disabled.INSTANCE)) {
            return "udd_disabled";
        }
        if (Intrinsics.areEqual(state, DriveDetector.State.Off.InitWait.INSTANCE)) {
            return "udd_init_wait";
        }
        if (Intrinsics.areEqual(state, DriveDetector.State.Off.LowBattery.INSTANCE)) {
            return "udd_low_battery";
        }
        if (state instanceof DriveDetector.State.Off.MissingLocationProvider) {
            return "udd_missing_location_provider";
        }
        if (state instanceof DriveDetector.State.Off.MissingPermission) {
            return "udd_missing_permission";
        }
        // For example, a Driving state whose reason prints as "speed" gives "udd_driving_speed".
        // The reason is appended through string concatenation, so a null reason appears as "null".
        if (state instanceof DriveDetector.State.On.Driving) {
            return "udd_driving_" + ((DriveDetector.State.On.Driving) state).getReason();
        } else if (state instanceof DriveDetector.State.On.Movement) {
            return "udd_movement_" + ((DriveDetector.State.On.Movement) state).getReason();
        } else if (state instanceof DriveDetector.State.On.NotDriving) {
            return "udd_not_driving_" + ((DriveDetector.State.On.NotDriving) state).getReason();
        } else if (state instanceof DriveDetector.State.On.Suspended) {
            return "udd_suspended_" + ((DriveDetector.State.On.Suspended) state).getReason();
        } else {
            // A state that matches none of the checks above throws instead of returning a label,
            // so each new state type needs a branch here.
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final boolean shouldRecord(DriveDetector.State state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        // True only for Movement and Driving. Every Off state, NotDriving and Suspended return
        // false.
        return (state instanceof DriveDetector.State.On.Movement) || (state instanceof DriveDetector.State.On.Driving);
    }
}
