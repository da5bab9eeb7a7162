/*
 * Relays each value to downstream as it is; an exception thrown downstream comes out of emit to
 * the caller.
 */
package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the display states on downstream.
 */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    private val receiver: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
