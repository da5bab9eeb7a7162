/*
 * Builds a Bluetooth monitor according to the config's enabled flag. An enabled config gets a live
 * monitor driven by the given event flow and coroutine scope. A disabled config gets a monitor
 * whose state never changes.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;


public final class BluetoothMonitorFactoryImpl implements BluetoothMonitor.Factory {
    @Override
    public BluetoothMonitor create(Flow events, CoroutineScope scope, BluetoothMonitor.Config config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(events, "events");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");

        // Events and scope are null-checked even when the config is disabled, although that path
        // does not use them.
        return config.getEnabled()
                ? new BluetoothMonitorImpl(events, scope)
                : new DisabledBluetoothMonitor();
    }
}
