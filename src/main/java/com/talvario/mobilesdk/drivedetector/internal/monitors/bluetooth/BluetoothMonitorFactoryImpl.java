package com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.sensor.p2_2;

public final class BluetoothMonitorFactoryImpl implements BluetoothMonitor.Factory {
    @Override
    public BluetoothMonitor create(Flow events, CoroutineScope scope, BluetoothMonitor.Config config) {
        p2_2.B(events, "events");
        p2_2.B(scope, "scope");
        p2_2.B(config, "config");

        // When the config is disabled, the events and scope go unused and the returned monitor
        // does not read any events.
        return config.getEnabled()
                ? new BluetoothMonitorImpl(events, scope)
                : new DisabledBluetoothMonitor();
    }
}
