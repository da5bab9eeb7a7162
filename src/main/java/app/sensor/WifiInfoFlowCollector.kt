/*
 * Passes each Wi-Fi reading on to the downstream collector unchanged, suspending as long as that
 * emit does.
 */
package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the Wi-Fi readings on downstream.
 */
class WifiInfoFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val receiver: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
