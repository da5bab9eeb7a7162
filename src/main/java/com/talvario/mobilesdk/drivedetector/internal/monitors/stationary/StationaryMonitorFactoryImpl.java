/*
 * Builds a stationary monitor for a given scope, event flow and config, and picks a working or a
 * disabled one from the config. The location thresholds are fixed when the factory is constructed
 * and are handed to every enabled monitor it creates.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.stationary;

import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.Intrinsics;

public final class StationaryMonitorFactoryImpl implements StationaryMonitor.Factory {
    private final LocationThresholds locationThresholds;

    public StationaryMonitorFactoryImpl(LocationThresholds locationThresholds) {
        Intrinsics.checkNotNullParameter(locationThresholds, "locationThresholds");
        this.locationThresholds = locationThresholds;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.monitors.stationary.StationaryMonitor.Factory
    public StationaryMonitor create(CoroutineScope scope, Flow events, StationaryMonitor.Config config) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(config, "config");
        // When getEnabled is false, the scope, events and thresholds go unused and a fresh
        // DisabledStationaryMonitor is returned; otherwise the config is passed through unchanged.
        return config.getEnabled() ? new StationaryMonitorImpl(scope, events, this.locationThresholds, config) : new DisabledStationaryMonitor();
    }
}
