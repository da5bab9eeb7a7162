/*
 * Enumerates the 27 state-change reasons, roughly grouped into geofence, activity, step,
 * connection, speed, stationary, timeout, battery, location-provider and suspended-mode causes.
 * getEntries() returns a list built once from values(), in declaration order, and that order also
 * fixes each ordinal.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine;

import kotlin.enums.EnumEntriesKt;

public enum StateChangeReason {
    Init,
    ManualGeofenceBreak,
    GeofenceBreak,
    DriveEndActivityNotDriving,
    DriveStartActivityAmbiguous,
    DriveStartActivityDriving,
    ActivityDriving,
    BluetoothConnect,
    OnFoot,
    StepCount,
    StepDetect,
    UatEnterInVehicle,
    UiModeCar,
    CarConnection,
    SpeedLow,
    SpeedVehicle,
    SpeedHigh,
    CoarseSpeedLow,
    CoarseSpeedAmbiguous,
    CoarseSpeedVehicle,
    CoarseSpeedHigh,
    Stationary,
    Timeout,
    LowBattery,
    MissingLocationProvider,
    SuspendedModeOn,
    SuspendedModeOff;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
