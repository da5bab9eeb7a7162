package com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation;

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageModule;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.p2_2;

public final class CoarseSpeedMonitorFactoryImpl implements CoarseSpeedMonitor.Factory {
    private final CoroutineScope scope;

    /**
     * The scope is fixed at construction from the detecting stage, so every monitor this factory
     * creates shares it.
     */
    public CoarseSpeedMonitorFactoryImpl(@DetectingStageModule.StageScope CoroutineScope scope) {
        p2_2.B(scope, "scope");

        this.scope = scope;
    }

    @Override
    public CoarseSpeedMonitor create(Flow events, CoarseSpeedMonitor.Config config) {
        p2_2.B(events, "events");
        p2_2.B(config, "config");

        // Only the enabled path validates the config; a disabled config is never checked.
        return config.getEnabled()
                ? new CoarseSpeedMonitorImpl(scope, events, config.validated())
                : new DisabledCoarseSpeedMonitor();
    }
}
