/*
 * Stands in for the step-count monitor when it is turned off. Each instance builds one StateFlow
 * through fixedState, holding an event stamped at zero time with belief None, and isStepping
 * returns that same flow on every call.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount;

import com.talvario.mobilesdk.drivedetector.internal.event.StepCountBeliefEvent;
import com.talvario.mobilesdk.drivedetector.internal.monitors.FixedStateKt;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

import kotlinx.coroutines.flow.StateFlow;

final class DisabledStepCountMonitor implements StepCountMonitor {
    private final StateFlow isStepping = FixedStateKt.fixedState(new StepCountBeliefEvent(DdTime.Companion.getZERO(), StepCountBelief.None));

    public DisabledStepCountMonitor() {
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountMonitor
    public StateFlow isStepping() {
        return this.isStepping;
    }
}
