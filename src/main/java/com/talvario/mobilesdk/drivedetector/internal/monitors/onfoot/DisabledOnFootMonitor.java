/*
 * Takes the place of the on-foot monitor when it is turned off, exposing a state that never
 * changes.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot;

import com.talvario.mobilesdk.drivedetector.internal.event.OnFootBeliefEvent;
import com.talvario.mobilesdk.drivedetector.internal.monitors.FixedStateKt;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

import kotlinx.coroutines.flow.StateFlow;

final class DisabledOnFootMonitor implements OnFootMonitor {

    /**
     * Holds a None belief stamped at time zero, built once per instance and returned unchanged by
     * isOnFoot.
     */
    private final StateFlow isOnFoot = FixedStateKt.fixedState(
            new OnFootBeliefEvent(DdTime.Companion.getZERO(), OnFootBelief.None));

    public DisabledOnFootMonitor() {
    }

    @Override
    public StateFlow isOnFoot() {
        return isOnFoot;
    }
}
