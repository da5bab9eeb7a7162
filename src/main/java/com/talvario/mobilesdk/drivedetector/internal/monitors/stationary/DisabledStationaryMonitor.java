/*
 * Stands in for the stationary monitor when it is turned off. Each instance builds one StateFlow
 * through fixedState, holding an event stamped at zero time with belief None, and isStationary
 * returns that same flow on every call without reading any input.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stationary;

import com.talvario.mobilesdk.drivedetector.internal.event.StationaryBeliefEvent;
import com.talvario.mobilesdk.drivedetector.internal.monitors.FixedStateKt;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

import kotlinx.coroutines.flow.StateFlow;

final class DisabledStationaryMonitor implements StationaryMonitor {
    private final StateFlow isStationary = FixedStateKt.fixedState(new StationaryBeliefEvent(DdTime.Companion.getZERO(), StationaryBelief.None));

    public DisabledStationaryMonitor() {
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.monitors.stationary.StationaryMonitor
    public StateFlow isStationary() {
        return this.isStationary;
    }
}
