/*
 * Picks a live or fixed drive-start activity monitor on each call from the config's enabled flag;
 * it holds no state, so one instance can serve any number of calls.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.Intrinsics;

public final class DriveStartActivityMonitorFactoryImpl implements DriveStartActivityMonitor.Factory {

    public DriveStartActivityMonitorFactoryImpl() {
    }

    @Override
    public DriveStartActivityMonitor create(CoroutineScope scope, Flow events, DriveStartActivityMonitor.Config config) {
        Intrinsics.requireNotNullParameter(scope, "scope");
        Intrinsics.requireNotNullParameter(events, "events");
        Intrinsics.requireNotNullParameter(config, "config");
        // validated() runs only for enabled configs; the disabled branch discards scope and events
        // after they pass the null checks.
        return config.getEnabled() ? new DriveStartActivityMonitorImpl(scope, events, config.validated()) : new DisabledDriveStartActivityMonitor();
    }
}
