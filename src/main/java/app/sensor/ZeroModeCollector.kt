package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands on the trigger events of one sensor type, dropping the others.
 */
class ZeroModeCollector(
    private val downstream: FlowCollector<Any?>,
    private val sensorType: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is SensorTriggerEvent || value.sensorType == sensorType) {
            downstream.emit(value)
        }
    }
}
