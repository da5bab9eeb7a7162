/*
 * A cold Flow that turns each source value into a BluetoothEvent through
 * BluetoothEventMapperCollector. It requires a source already narrowed to
 * BluetoothConnectionOsEvent, which BluetoothMonitorImpl provides by feeding it a
 * BluetoothConnectionOsFilter.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth

import com.talvario.mobilesdk.drivedetector.internal.event.BluetoothEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BluetoothEventMapper(
    private val source: Flow<Any>
) : Flow<BluetoothEvent> {
    override suspend fun collect(collector: FlowCollector<BluetoothEvent>) {
        val bluetoothEventMapperCollector = BluetoothEventMapperCollector(
            collector
        )
        source.collect(bluetoothEventMapperCollector)
    }
}
