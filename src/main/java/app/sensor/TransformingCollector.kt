package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands on each value of a combined or mapped flow; the display collector's mapped display states
 * go on as their records, with the filter engine's clock.
 */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: Any?,
    private val target: Any?
) : FlowCollector<Any?> {
    constructor(downstream: FlowCollector<Any?>, transform: Any?) : this(downstream, transform, null)

    override suspend fun emit(value: Any?) {
        downstream.emit(if (transform is TimeAwareDisplay)
            deviceStateEvent("display_state", mapOf("user_present" to (value as Flag).value), transform.filterEngineTimeProvider) else value)
    }
}
