/*
 * Forwards only the quality flag of each SensorStatus downstream as a Boolean.
 */
package app.sensor

import kotlinx.coroutines.flow.FlowCollector

class QualityFlagMapper(private val upstream: FlowCollector<Boolean>) : FlowCollector<SensorStatus> {

    override suspend fun emit(value: SensorStatus) {
        upstream.emit(value.qualityFlag)
    }
}
