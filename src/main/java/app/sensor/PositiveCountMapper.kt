/*
 * Emits true for each number whose integer part is above zero, so 0.9 gives false.
 */
package app.sensor

import kotlinx.coroutines.flow.FlowCollector

class PositiveCountMapper(private val upstream: FlowCollector<Boolean>) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        upstream.emit((value.toInt() > 0))
    }
}
