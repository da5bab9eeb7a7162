package com.dratetec.mobilesdk.sensorengine.internal

import android.hardware.SensorEvent
import app.sensor.BaseSensorCollector
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData

/**
 * Turns each sensor event into the collector's data record, on the collector's clock.
 */
class CollectorEventLambda(private val collector: BaseSensorCollector) : (SensorEvent) -> BaseData {
    override fun invoke(event: SensorEvent): BaseData {
        // The sensor's time is on the boot clock, in nanoseconds: the records hold it as Unix time, in milliseconds.
        val clock = collector.filter
        event.timestamp = clock.currentMillis() - (clock.elapsedRealtimeNanos() - event.timestamp) / 1_000_000
        return collector.createData(collector.getConfig(), event)
    }
}
