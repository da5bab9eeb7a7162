/*
 * Converts each incoming OS-level Bluetooth connection event into a BluetoothEvent and emits it
 * downstream. It holds no state and emits exactly one BluetoothEvent for each value it receives.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth

import com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth.toConnectionState
import com.talvario.mobilesdk.drivedetector.internal.event.BluetoothConnectionOsEvent
import com.talvario.mobilesdk.drivedetector.internal.event.BluetoothEvent

import kotlinx.coroutines.flow.FlowCollector

internal class BluetoothEventMapperCollector(
    private val downstream: FlowCollector<BluetoothEvent>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // This unchecked cast throws ClassCastException for any other type, which fails the
        // collecting coroutine, so upstream must filter first.
        val bluetoothConnectionOsEvent = value as BluetoothConnectionOsEvent
        // time and macAddress carry over unchanged; only the connection state goes through
        // toConnectionState.
        val mappedEvent = BluetoothEvent(
            time = bluetoothConnectionOsEvent.time,
            state = bluetoothConnectionOsEvent.connectionState.toConnectionState(),
            macAddress = bluetoothConnectionOsEvent.macAddress,
        )
        downstream.emit(mappedEvent)
    }
}
