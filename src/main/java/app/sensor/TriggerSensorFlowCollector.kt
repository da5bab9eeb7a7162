package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the trigger events of the sensor on downstream.
 */
class TriggerSensorFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val receiver: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
