/*
 * Creates drive-end activity monitors and hands one LocationThresholds, injected at construction,
 * to every enabled monitor it builds. Unlike the Bluetooth, car-connection and coarse-speed
 * factories, the scope comes first in each create call, followed by the event flow and the config.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity;

import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;


public final class DriveEndActivityMonitorFactoryImpl implements DriveEndActivityMonitor.Factory {
    /**
     * Passed to each live monitor; the disabled monitor does not receive it.
     */
    private final LocationThresholds locationThresholds;

    public DriveEndActivityMonitorFactoryImpl(LocationThresholds locationThresholds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationThresholds, "locationThresholds");
        this.locationThresholds = locationThresholds;
    }

    @Override
    public DriveEndActivityMonitor create(CoroutineScope scope,
                                                   Flow events,
                                                   DriveEndActivityMonitor.Config config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(events, "events");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");

        // On the enabled path, the config is validated before the monitor receives it. A disabled
        // config skips validation, and its scope and events go unused.
        return config.getEnabled()
                ? new DriveEndActivityMonitorImpl(scope, events, locationThresholds, config.validated())
                : new DisabledDriveEndActivityMonitor();
    }
}
