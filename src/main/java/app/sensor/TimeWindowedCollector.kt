package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the windowed driving states on downstream.
 */
class TimeWindowedCollector(
    private val downstream: FlowCollector<Any?>,
    private val receiver: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
