package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands on each power state of the battery collector as its record, with the filter engine's
 * clock.
 */
class PowerAwareCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: PowerStateFlow,
    private val configuration: BatteryConfiguration
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(deviceStateEvent("power_state", value!!, source.filterEngineTimeProvider))
    }
}
