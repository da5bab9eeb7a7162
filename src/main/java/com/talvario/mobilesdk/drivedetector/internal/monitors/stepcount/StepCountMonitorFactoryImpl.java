/*
 * Builds a step-count monitor for a given scope, event flow and config, choosing a working or a
 * disabled one from the config's enabled flag.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.Intrinsics;

public final class StepCountMonitorFactoryImpl implements StepCountMonitor.Factory {
    @Override // com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountMonitor.Factory
    public StepCountMonitor create(CoroutineScope scope, Flow events, StepCountMonitor.Config config) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(config, "config");
        // Only the enabled path uses config.validated() instead of config itself; a disabled
        // config is never validated and simply yields a fresh DisabledStepCountMonitor.
        return config.getEnabled() ? new StepCountMonitorImpl(scope, events, config.validated()) : new DisabledStepCountMonitor();
    }
}
