/*
 * Builds coarse-speed monitors on a single coroutine scope supplied at construction and qualified
 * as the detecting stage's StageScope. Each create call either wires the event flow and a
 * validated config into a live monitor, or returns a monitor fixed at CoarseSpeed.None.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation;

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageModule;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;


public final class CoarseSpeedMonitorFactoryImpl implements CoarseSpeedMonitor.Factory {
    private final CoroutineScope scope;

    public CoarseSpeedMonitorFactoryImpl(@DetectingStageModule.StageScope CoroutineScope scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");

        this.scope = scope;
    }

    @Override
    public CoarseSpeedMonitor create(Flow events, CoarseSpeedMonitor.Config config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(events, "events");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");

        // validated() runs only on the enabled path, so a disabled config is never validated.
        return config.getEnabled()
                ? new CoarseSpeedMonitorImpl(scope, events, config.validated())
                : new DisabledCoarseSpeedMonitor();
    }
}
