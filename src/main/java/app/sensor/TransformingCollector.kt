package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands on each value of a combined or mapped flow.
 */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: Any?,
    private val target: Any?
) : FlowCollector<Any?> {
    constructor(downstream: FlowCollector<Any?>, transform: Any?) : this(downstream, transform, null)

    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
