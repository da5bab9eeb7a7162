/*
 * Forwards each value, unchanged and in order, to the downstream collector; emit suspends until
 * downstream's emit has returned.
 */
package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the foreground-service triggers on downstream.
 */
class ForegroundServiceCollector(
    private val downstream: FlowCollector<Any?>,
    private val receiver: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
