/*
 * Used when drive-start activity monitoring is off, reporting a belief that never changes so
 * consumers read it through the same StateFlow interface as a live monitor.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity;

import com.talvario.mobilesdk.drivedetector.internal.event.DriveStartActivityBeliefEvent;
import com.talvario.mobilesdk.drivedetector.internal.monitors.FixedStateKt;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

import kotlinx.coroutines.flow.StateFlow;

final class DisabledDriveStartActivityMonitor implements DriveStartActivityMonitor {

    /**
     * The fixed event is a None belief at time zero, created once per instance and returned by
     * every getter call.
     */
    private final StateFlow driveStartActivityBelief = FixedStateKt.fixedState(
            new DriveStartActivityBeliefEvent(DdTime.Companion.getZERO(), DriveStartActivityBelief.None)
    );

    public DisabledDriveStartActivityMonitor() {
    }

    @Override
    public StateFlow getDriveStartActivityBelief() {
        return driveStartActivityBelief;
    }
}
