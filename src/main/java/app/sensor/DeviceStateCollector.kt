package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the call states of the device on downstream.
 */
class DeviceStateCollector(
    private val downstream: FlowCollector<Any?>,
    private val receiver: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
