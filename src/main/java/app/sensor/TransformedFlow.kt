package app.sensor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of the Wi-Fi collector's readings.
 */
class TransformedFlow(
    private val source: Flow<Any?>,
    private val owner: Any?,
    private val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(collector)
    }
}
