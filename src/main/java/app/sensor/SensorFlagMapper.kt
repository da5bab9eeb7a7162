/*
 * Forwards downstream whether the sensor settings of each SensorStatus mark it as enabled.
 */
package app.sensor

import kotlinx.coroutines.flow.FlowCollector

class SensorFlagMapper(private val upstream: FlowCollector<Boolean>) : FlowCollector<SensorStatus> {
    override suspend fun emit(value: SensorStatus) {
        upstream.emit(value.sensorState.settings.isEnabled)
    }
}
