package com.talvario.sdk.internal.fgs.servicestate;

import kotlinx.coroutines.flow.h_2;

import app.sensor.Intrinsics;

public final class LegacyOnlyServiceStateSource implements ServiceStateSource {
    private final h_2 serviceState;

    public LegacyOnlyServiceStateSource(LegacyDriveDetectorServiceState legacyDriveDetectorServiceState) {
        Intrinsics.checkNotNullParameter(legacyDriveDetectorServiceState, "legacyDriveDetectorServiceState");

        // Read once at construction; every getServiceState call returns this same object.
        this.serviceState = legacyDriveDetectorServiceState.getState();
    }

    @Override
    public h_2 getServiceState() {
        return serviceState;
    }
}
