/*
 * Builds location monitors that all share the one thresholds object given at construction, pairing
 * it with the scope and event flow passed to each create call.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.location;

import com.talvario.mobilesdk.drivedetector.internal.util.LocationThresholds;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.Intrinsics;

public final class LocationMonitorFactoryImpl implements LocationMonitor.Factory {

    private final LocationThresholds locationThresholds;

    public LocationMonitorFactoryImpl(LocationThresholds locationThresholds) {
        Intrinsics.requireNotNullParameter(locationThresholds, "locationThresholds");

        this.locationThresholds = locationThresholds;
    }

    @Override
    public LocationMonitor create(CoroutineScope scope, Flow events) {
        Intrinsics.requireNotNullParameter(scope, "scope");
        Intrinsics.requireNotNullParameter(events, "events");

        // No monitor is cached, so two create calls give two independent monitors reading the same
        // thresholds.
        return new LocationMonitorImpl(scope, events, this.locationThresholds);
    }
}
