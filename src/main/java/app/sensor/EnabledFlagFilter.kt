package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a Boolean value downstream only when it is `true`; `false` values are dropped.
 *
 * @property upstream The downstream [FlowCollector] receiving `true` emissions.
 */
internal class EnabledFlagFilter(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Downstream only ever receives true, and repeated true values are all forwarded.
        if (value) {
            upstream.emit(value)
        }
    }
}
