/*
 * True only when both the activity type and the transition type are 0, meaning an ENTER into the
 * in-vehicle activity.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat;

public final class UatExtKt {
    public static final boolean isEnterInVehicle(OsActivityTransitionEvent osActivityTransitionEvent) {
        return osActivityTransitionEvent.getActivityType() == 0 && osActivityTransitionEvent.getTransitionType() == 0;
    }
}
