package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands on the power states of the battery collector.
 */
class PowerAwareCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: Any?,
    private val configuration: BatteryConfiguration
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
