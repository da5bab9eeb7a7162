package app.sensor

import functions.SensorFlowBuilder
import app.flow.FlowSentinels
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Combines each emission with the one before it.
 *
 * For every incoming value, if a previous value is stored (the holder is not
 * [FlowSentinels.UNSET]), the previous and the current value are passed to [combiner] and the
 * result is forwarded downstream. The current value then becomes the stored previous value, so
 * the first emission only primes the holder.
 *
 * @property holder Mutable container holding the previous emission, or [FlowSentinels.UNSET] if none yet.
 * @property downstream The [FlowCollector] receiving combined emissions.
 * @property combiner Function combining the previous and the current value.
 */
internal class LatestValueMerger(
    private val holder: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
    private val combiner: SensorFlowBuilder
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val ctx = holder.element
        // A stored null still counts as a previous value. Emissions a, b, c produce combiner(a,
        // b), then combiner(b, c).
        if (ctx != FlowSentinels.UNSET) {
            @Suppress("UNCHECKED_CAST")
            val combined = combiner.invoke(ctx, value)
            downstream.emit(combined)
        }

        // The value is stored after combining, so the combiner always gets the previous value
        // first and the current one second.
        holder.element = value
    }
}
