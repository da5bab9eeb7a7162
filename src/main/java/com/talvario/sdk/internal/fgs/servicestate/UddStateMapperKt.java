/*
 * Maps each DriveDetector state to the SDK's public ServiceState, as a Kotlin extension function
 * compiled to a static method.
 */
package com.talvario.sdk.internal.fgs.servicestate;

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector;
import com.talvario.sdk.types.ServiceState;

import kotlin.NoWhenBranchMatchedException;

import app.sensor.Intrinsics;

public final class UddStateMapperKt {
    public static final ServiceState toServiceState(DriveDetector.State state) {
        ServiceState result;
        // The "<this>" label reflects that the argument is the extension's receiver.
        Intrinsics.checkNotNullParameter(state, "<this>");

        // These three states are singleton objects matched by equality, while the later branches
        // match by class, so any instance of those classes counts.
        if (Intrinsics.areEqual(state, DriveDetector.State.Off.Disabled.INSTANCE) ||
                Intrinsics.areEqual(state, DriveDetector.State.Off.InitWait.INSTANCE) ||
                Intrinsics.areEqual(state, DriveDetector.State.Off.LowBattery.INSTANCE)) {
            result = ServiceState.ACTIVE_IDLE;
        } else if (state instanceof DriveDetector.State.Off.MissingLocationProvider) {
            result = ServiceState.ACTIVE_IDLE_LOCATION_DISABLED;
        } else if (state instanceof DriveDetector.State.Off.MissingPermission) {
            result = ServiceState.ACTIVE_IDLE_LOCATION_PERMISSION_MISSING;
        } else if (state instanceof DriveDetector.State.On.Driving) {
            result = ServiceState.ACTIVE_RECORDING;
        } else if (state instanceof DriveDetector.State.On.Movement) {
            result = ServiceState.ACTIVE_SEARCHING;
        } else if (state instanceof DriveDetector.State.On.NotDriving) {
            // NotDriving shares ACTIVE_IDLE with the plain Off states, so callers cannot tell an
            // idle detector from a disabled one.
            result = ServiceState.ACTIVE_IDLE;
        } else {
            // Any subtype not listed above throws, so adding a new detector state requires a new
            // branch here.
            if (!(state instanceof DriveDetector.State.On.Suspended)) {
                throw new NoWhenBranchMatchedException();
            }
            result = ServiceState.SUSPENDED;
        }

        return result;
    }
}
