/*
 * Builds a short readable label for a Bluetooth connection event, in the form Bluetooth(state,
 * action, device class), for debug output. Each part falls back to its raw number or to ? when the
 * value is not recognised.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth;


import com.talvario.mobilesdk.drivedetector.internal.event.BluetoothConnectionOsEvent;

import app.sensor.Intrinsics;

public final class BluetoothConnectionOsEventDebugKt {
    public static final String getDebug(BluetoothConnectionOsEvent bluetoothConnectionOsEvent) {
        Intrinsics.checkNotNullParameter(bluetoothConnectionOsEvent, "<this>");
        StringBuilder sb = new StringBuilder("Bluetooth(");
        sb.append(getDebugConnectionState(bluetoothConnectionOsEvent.getConnectionState()));
        sb.append(", ");
        sb.append(getDebugConnectionAction(bluetoothConnectionOsEvent.getConnectionAction()));
        sb.append(", ");
        return sb.append(getDebugDeviceClass(bluetoothConnectionOsEvent.getDeviceClass())).append(')').toString();
    }

    private static final String getDebugConnectionAction(String str) {
        // Only the headset and A2DP profile actions get names; any other action string yields ?.
        return Intrinsics.areEqual(str, "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED") ? "Headset" : Intrinsics.areEqual(str, "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED") ? "A2dp" : "?";
    }

    private static final String getDebugConnectionState(int i) {
        // Example: 2 gives Connected, 0 gives Disconnected, and 1 falls through to the text 1.
        return i != 0 ? i != 2 ? String.valueOf(i) : "Connected" : "Disconnected";
    }

    private static final String getDebugDeviceClass(int i) {
        // Any class value other than the two named ones is printed as its number, so 1028 gives
        // the text 1028.
        return i != 1032 ? i != 1056 ? String.valueOf(i) : "CarAudio" : "HandsFree";
    }
}
