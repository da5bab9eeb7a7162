/*
 * Forwards each value that is a BluetoothConnectionOsEvent to the downstream collector and
 * silently drops every other value. Because of this filtering, BluetoothEventMapperCollector can
 * cast its input without checking the type.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth

import com.talvario.mobilesdk.drivedetector.internal.event.BluetoothConnectionOsEvent

import kotlinx.coroutines.flow.FlowCollector

internal class BluetoothConnectionOsFilterCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is BluetoothConnectionOsEvent)
            downstream.emit(value = value)
    }
}
