package com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity;

import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.p2_2;

/**
 * Location thresholds come from construction and are shared by every monitor this factory creates;
 * scope and events come with each call.
 */
public final class DriveEndActivityMonitorFactoryImpl implements DriveEndActivityMonitor.Factory {
    private final LocationThresholds locationThresholds;

    public DriveEndActivityMonitorFactoryImpl(LocationThresholds locationThresholds) {
        p2_2.B(locationThresholds, "locationThresholds");
        this.locationThresholds = locationThresholds;
    }

    @Override
    public DriveEndActivityMonitor create(CoroutineScope scope,
                                                   Flow events,
                                                   DriveEndActivityMonitor.Config config) {
        p2_2.B(scope, "scope");
        p2_2.B(events, "events");
        p2_2.B(config, "config");

        // Only an enabled config is validated and passed on; a disabled one yields a monitor that
        // ignores scope, events and thresholds.
        return config.getEnabled()
                ? new DriveEndActivityMonitorImpl(scope, events, locationThresholds, config.validated())
                : new DisabledDriveEndActivityMonitor();
    }
}
