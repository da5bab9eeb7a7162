/*
 * Coarse-speed monitor for a disabled config, whose flow holds one event and never emits another.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation;

import com.talvario.mobilesdk.drivedetector.internal.event.CoarseSpeedEvent;
import com.talvario.mobilesdk.drivedetector.internal.monitors.FixedStateKt;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;

import kotlinx.coroutines.flow.StateFlow;

final class DisabledCoarseSpeedMonitor implements CoarseSpeedMonitor {
    /**
     * The event pairs DdTime's zero time with CoarseSpeed.None, the first class declared in the
     * enum.
     */
    private final StateFlow<CoarseSpeedEvent> coarseSpeed =
            FixedStateKt.fixedState(new CoarseSpeedEvent(DdTime.Companion.getZERO(), CoarseSpeed.None));

    public DisabledCoarseSpeedMonitor() {
    }

    @Override
    public StateFlow<CoarseSpeedEvent> getCoarseSpeed() {
        return coarseSpeed;
    }
}
