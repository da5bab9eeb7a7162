/*
 * Builds speed monitors: enabled configs get a live monitor sharing the thresholds injected at
 * construction, while disabled ones get a fixed monitor that uses none of the scope, events or
 * thresholds.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.speed;

import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.Intrinsics;

public final class SpeedMonitorFactoryImpl implements SpeedMonitor.Factory {

    private final LocationThresholds locationThresholds;

    public SpeedMonitorFactoryImpl(LocationThresholds locationThresholds) {
        Intrinsics.requireNotNullParameter(locationThresholds, "locationThresholds");
        this.locationThresholds = locationThresholds;
    }

    @Override
    public SpeedMonitor create(CoroutineScope scope, Flow events, SpeedMonitor.Config config) {
        Intrinsics.requireNotNullParameter(scope, "scope");
        Intrinsics.requireNotNullParameter(events, "events");
        Intrinsics.requireNotNullParameter(config, "config");

        boolean enabled = config.getEnabled();
        // The config is validated only on the enabled path, so a disabled config's other settings
        // are never inspected, and scope and events are still required non-null even though that
        // branch drops them.
        return enabled
                ? new SpeedMonitorImpl(scope, events, locationThresholds, config.validated())
                : new DisabledSpeedMonitor();
    }
}
