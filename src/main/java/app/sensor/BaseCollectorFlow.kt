package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the records of a collector on downstream.
 */
class BaseCollectorFlow(
    private val downstream: FlowCollector<Any?>,
    private val receiver: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
