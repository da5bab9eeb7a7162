package com.dratetec.mobilesdk.sensorengine.internal

import android.hardware.SensorEvent
import app.sensor.BaseSensorCollector
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData

/**
 * Turns each sensor event into the collector's data record.
 */
class CollectorEventLambda(private val collector: BaseSensorCollector) : (SensorEvent) -> BaseData {
    override fun invoke(event: SensorEvent): BaseData = collector.createData(collector.getConfig(), event)
}
