/*
 * Helpers on StateChangeReason: asString maps each reason to a fixed label, and isActivityBased
 * tells whether a reason is one of a fixed set of five activity-related values.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine;


import kotlin.NoWhenBranchMatchedException;


public final class StateChangeReasonKt {

    /**
     * The mapping is written out case by case rather than using name(), so a label here and the
     * enum constant can change independently. Every label currently matches its constant's name,
     * e.g. SpeedHigh gives "SpeedHigh".
     */
    public static final String asString(StateChangeReason stateChangeReason) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateChangeReason, "<this>");
        switch (stateChangeReason) {
            case Init:
                return "Init";
            case GeofenceBreak:
                return "GeofenceBreak";
            case ManualGeofenceBreak:
                return "ManualGeofenceBreak";
            case DriveEndActivityNotDriving:
                return "DriveEndActivityNotDriving";
            case DriveStartActivityAmbiguous:
                return "DriveStartActivityAmbiguous";
            case DriveStartActivityDriving:
                return "DriveStartActivityDriving";
            case ActivityDriving:
                return "ActivityDriving";
            case BluetoothConnect:
                return "BluetoothConnect";
            case OnFoot:
                return "OnFoot";
            case StepCount:
                return "StepCount";
            case StepDetect:
                return "StepDetect";
            case UatEnterInVehicle:
                return "UatEnterInVehicle";
            case UiModeCar:
                return "UiModeCar";
            case CarConnection:
                return "CarConnection";
            case SpeedLow:
                return "SpeedLow";
            case SpeedVehicle:
                return "SpeedVehicle";
            case SpeedHigh:
                return "SpeedHigh";
            case CoarseSpeedLow:
                return "CoarseSpeedLow";
            case CoarseSpeedAmbiguous:
                return "CoarseSpeedAmbiguous";
            case CoarseSpeedVehicle:
                return "CoarseSpeedVehicle";
            case CoarseSpeedHigh:
                return "CoarseSpeedHigh";
            case Stationary:
                return "Stationary";
            case Timeout:
                return "Timeout";
            case LowBattery:
                return "LowBattery";
            case MissingLocationProvider:
                return "MissingLocationProvider";
            case SuspendedModeOn:
                return "SuspendedModeOn";
            case SuspendedModeOff:
                return "SuspendedModeOff";
            // This branch fires only if a constant is added to the enum without a case here. It
            // throws NoWhenBranchMatchedException instead of returning a label.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final boolean isActivityBased(StateChangeReason stateChangeReason) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateChangeReason, "<this>");
        // A new five-element list is built on every call and searched linearly. For example,
        // UatEnterInVehicle and ActivityDriving return true, while BluetoothConnect, StepDetect
        // and the speed reasons return false.
        return kotlin.collections.CollectionsKt.listOf(new StateChangeReason[]{StateChangeReason.DriveEndActivityNotDriving, StateChangeReason.DriveStartActivityAmbiguous, StateChangeReason.DriveStartActivityDriving, StateChangeReason.ActivityDriving, StateChangeReason.UatEnterInVehicle}).contains(stateChangeReason);
    }
}
