package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the audio states of the provider on downstream.
 */
class AudioStateCollector(
    private val downstream: FlowCollector<Any?>,
    private val receiver: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
