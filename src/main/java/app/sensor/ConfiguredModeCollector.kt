package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the state transitions of a configured mode on downstream.
 */
class ConfiguredModeCollector(
    private val downstream: FlowCollector<Any?>,
    private val receiver: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
