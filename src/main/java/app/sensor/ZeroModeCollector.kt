package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands on the trigger events of one sensor type, dropping the others.
 */
class ZeroModeCollector<T>(
    private val downstream: FlowCollector<T>,
    private val sensorType: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value !is SensorTriggerEvent || value.sensorType == sensorType) {
            downstream.emit(value)
        }
    }
}
