/*
 * Drive-end activity monitor returned when the feature is disabled, exposing a belief flow that
 * stays at one value.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity;

import com.talvario.mobilesdk.drivedetector.internal.event.DriveEndActivityBeliefEvent;
import com.talvario.mobilesdk.drivedetector.internal.monitors.FixedStateKt;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

import kotlinx.coroutines.flow.StateFlow;

final class DisabledDriveEndActivityMonitor implements DriveEndActivityMonitor {
    /**
     * Holds DriveEndActivityBelief.None at DdTime zero. The flow is created once, so repeated
     * getBelief calls return the same instance.
     */
    private final StateFlow<DriveEndActivityBeliefEvent> belief =
            FixedStateKt.fixedState(new DriveEndActivityBeliefEvent(DdTime.Companion.getZERO(), DriveEndActivityBelief.None));

    public DisabledDriveEndActivityMonitor() {
    }

    @Override
    public StateFlow<DriveEndActivityBeliefEvent> getBelief() {
        return belief;
    }
}
