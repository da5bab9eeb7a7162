package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the locations of the tuple source on downstream.
 */
class LocationTupleCollector(
    private val downstream: FlowCollector<Any?>,
    private val receiver: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
