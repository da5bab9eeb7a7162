package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each screen event on as its record, with the filter engine's clock.
 */
class ScreenStateForwarder(
    private val downstream: FlowCollector<Any?>,
    private val receiver: ScreenStateFlowSource
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(deviceStateEvent("ui", mapOf("event" to value.toString()), receiver.filterEngineTimeProvider))
    }
}
