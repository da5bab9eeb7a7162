package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.SignificantMotionData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each significant-motion trigger into a record: the event's time as the sensor reported it,
 * the time and battery level when it arrives, and the filter engine's clock then.
 */
class TriggerSensorFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val collector: TriggerSensorCollector
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is SensorTriggerEvent) return
        downstream.emit(
            SignificantMotionData(
                value.timestamp, collector.timeProvider.currentMillis(), collector.batteryInfo.level, "UNKNOWN",
                collector.filterEngineTimeProvider.clockMillis(), 0L
            )
        )
    }
}
