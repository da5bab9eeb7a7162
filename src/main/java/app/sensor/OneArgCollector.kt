/*
 * Forwards each emitted value unchanged to the downstream collector, suspending until downstream
 * has taken it.
 */
package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value on downstream.
 */
class OneArgCollector(
    private val downstream: FlowCollector<Any?>,
    private val receiver: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
