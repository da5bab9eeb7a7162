package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands each value to a driving-state callback, or holds a flow source.
 */
class FlowAdapter(private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as? DrivingStateCallback)?.onState(value)
    }
}
