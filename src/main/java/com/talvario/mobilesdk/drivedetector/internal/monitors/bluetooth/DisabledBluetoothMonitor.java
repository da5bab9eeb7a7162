/*
 * Bluetooth monitor used when the feature is disabled, exposing one state flow that holds the
 * unknown Bluetooth event and never changes.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth;

import com.talvario.mobilesdk.drivedetector.internal.monitors.FixedStateKt;

import kotlinx.coroutines.flow.StateFlow;

final class DisabledBluetoothMonitor implements BluetoothMonitor {
    /**
     * Created once per monitor, so every getBluetoothConnection call returns the same flow.
     */
    private final StateFlow bluetoothConnection =
            FixedStateKt.fixedState(BluetoothMonitorFactoryImplKt.UNKNOWN_BLUETOOTH_EVENT);

    public DisabledBluetoothMonitor() {
    }

    @Override
    public StateFlow getBluetoothConnection() {
        return bluetoothConnection;
    }
}
