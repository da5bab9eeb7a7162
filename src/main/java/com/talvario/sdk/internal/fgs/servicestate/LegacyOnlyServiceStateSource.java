/*
 * Service-state source that simply exposes the legacy detector state's flow, with no mapping or
 * mixing.
 */
package com.talvario.sdk.internal.fgs.servicestate;

import kotlinx.coroutines.flow.Flow;

import app.sensor.Intrinsics;

public final class LegacyOnlyServiceStateSource implements ServiceStateSource {
    private final Flow serviceState;

    public LegacyOnlyServiceStateSource(LegacyDriveDetectorServiceState legacyDriveDetectorServiceState) {
        Intrinsics.checkNotNullParameter(legacyDriveDetectorServiceState, "legacyDriveDetectorServiceState");

        // The flow is fetched once here, so getServiceState keeps returning that same object for
        // the life of this source.
        this.serviceState = legacyDriveDetectorServiceState.getState();
    }

    @Override
    public Flow getServiceState() {
        return serviceState;
    }
}
