/*
 * Collects the upstream flow through a wrapping collector picked by the integer mode value and
 * hands each wrapper the threshold; a new wrapper is built on every collection.
 */
package app.sensor

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects [upstream] through one of three collectors selected by [epsilonMsParam],
 * each configured with [thresholdSeconds].
 */
class IndexedFlowCollector<T>(
    private val upstream: Flow<T>,
    private val thresholdSeconds: Int,
    private val epsilonMsParam: Int
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Only 0 and 1 have dedicated collectors; any other value, negative included, takes the
        // last branch.
        when (epsilonMsParam) {
            0 -> upstream.collect(ZeroModeCollector(collector, thresholdSeconds))
            1 -> upstream.collect(OneModeCollector(collector, thresholdSeconds))
            else -> {
                // A new IntRef, starting at 0, is made per collect call, so separate collections
                // never share it.
                val lastEmissionMs = Ref.IntRef()
                upstream.collect(kotlinx.coroutines.flow.u_2(lastEmissionMs, thresholdSeconds, collector))
            }
        }
    }
}
