package app.sensor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only locations whose latitude and longitude are both non-zero.
 */
internal class LocationValidityFilter(
    private val upstream: FlowCollector<GpsLocation>
) : FlowCollector<GpsLocation> {

    override suspend fun emit(value: GpsLocation) {
        // A location is dropped if either coordinate is exactly 0.0; both must be non-zero to
        // pass.
        if (value.latitude != 0.0 && value.longitude != 0.0) {
            upstream.emit(value)
        }
    }
}
