package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the power broadcasts on downstream, to be turned into power states.
 */
class PowerStateCollector(
    private val downstream: FlowCollector<Any?>,
    private val receiver: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
