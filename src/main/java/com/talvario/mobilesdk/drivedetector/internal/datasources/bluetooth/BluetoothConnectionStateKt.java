/*
 * Converts raw integer connection states to BluetoothConnectionState and reduces a state to a
 * connected flag.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth;

import kotlin.NoWhenBranchMatchedException;

import app.sensor.Intrinsics;

public final class BluetoothConnectionStateKt {
    public static final boolean isConnected(BluetoothConnectionState bluetoothConnectionState) {
        Intrinsics.checkNotNullParameter(bluetoothConnectionState, "<this>");
        boolean z = true;
        // Unknown counts as not connected, so an unmapped raw state never reads as a live
        // connection.
        switch (bluetoothConnectionState) {
            case Connected:
                return z;
            case Disconnected:
            case Unknown:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final BluetoothConnectionState toConnectionState(int i) {
        // 0 maps to Disconnected, 2 to Connected, and every other value, such as 1, to Unknown.
        return i != 0 ? i != 2 ? BluetoothConnectionState.Unknown : BluetoothConnectionState.Connected : BluetoothConnectionState.Disconnected;
    }
}
