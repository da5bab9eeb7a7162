package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each fix of the tuple source on downstream as a location tuple, made by the source's
 * tuple converter.
 */
class LocationTupleCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: LocationTupleSource
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(source.tupleConverter.toLocationTuple(value as GpsLocation))
    }
}
