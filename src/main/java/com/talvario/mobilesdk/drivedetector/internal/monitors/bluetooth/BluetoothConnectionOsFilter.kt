/*
 * A cold Flow that, on each collect, wraps the collector in BluetoothConnectionOsFilterCollector
 * and subscribes to the source again. As a result, only BluetoothConnectionOsEvent values reach
 * the collector.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BluetoothConnectionOsFilter(
    private val source: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        val bluetoothEventMapperCollector = BluetoothConnectionOsFilterCollector(
            collector
        )
        source.collect(bluetoothEventMapperCollector)
    }
}
