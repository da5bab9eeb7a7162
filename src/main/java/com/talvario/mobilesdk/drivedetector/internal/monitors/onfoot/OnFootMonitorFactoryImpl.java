/*
 * Chooses on each call between a live on-foot monitor and a fixed disabled one, based on the
 * config's enabled flag.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.Intrinsics;

public final class OnFootMonitorFactoryImpl implements OnFootMonitor.Factory {

    public OnFootMonitorFactoryImpl() {
    }

    @Override
    public OnFootMonitor create(CoroutineScope scope, Flow events, OnFootMonitor.Config config) {
        Intrinsics.requireNotNullParameter(scope, "scope");
        Intrinsics.requireNotNullParameter(events, "events");
        Intrinsics.requireNotNullParameter(config, "config");

        boolean enabled = config.getEnabled();
        // validated() is called only on the enabled path, so a disabled config's other settings
        // are never inspected, and its scope and events are dropped after the null checks.
        return enabled ? new OnFootMonitorImpl(scope, events, config.validated()) : new DisabledOnFootMonitor();
    }
}
