package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands on the values of a finalizing flow.
 */
class CollectorWrapper(
    private val onError: ErrorHandler?,
    private val context: Any?,
    private val finalizer: Any?,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
