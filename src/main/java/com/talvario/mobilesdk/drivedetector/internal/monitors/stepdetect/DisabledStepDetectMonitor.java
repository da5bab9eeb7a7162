/*
 * Stands in for the step-detect monitor when it is turned off. Each instance builds one StateFlow
 * through fixedState, holding an event stamped at zero time with belief None, and isStepping
 * returns that same flow on every call.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect;

import com.talvario.mobilesdk.drivedetector.internal.event.StepDetectBeliefEvent;
import com.talvario.mobilesdk.drivedetector.internal.monitors.FixedStateKt;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

import kotlinx.coroutines.flow.StateFlow;

final class DisabledStepDetectMonitor implements StepDetectMonitor {
    private final StateFlow isStepping = FixedStateKt.fixedState(new StepDetectBeliefEvent(DdTime.Companion.getZERO(), StepDetectBelief.None));

    public DisabledStepDetectMonitor() {
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectMonitor
    public StateFlow isStepping() {
        return this.isStepping;
    }
}
