/*
 * Builds a step-detect monitor for a given scope, event flow and config, choosing a working or a
 * disabled one from the config's enabled flag.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.Intrinsics;

public final class StepDetectMonitorFactoryImpl implements StepDetectMonitor.Factory {
    @Override // com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectMonitor.Factory
    public StepDetectMonitor create(CoroutineScope scope, Flow events, StepDetectMonitor.Config config) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(config, "config");
        // Only the enabled path uses config.validated() in place of config; a disabled config is
        // never validated and simply yields a fresh DisabledStepDetectMonitor.
        return config.getEnabled() ? new StepDetectMonitorImpl(scope, events, config.validated()) : new DisabledStepDetectMonitor();
    }
}
