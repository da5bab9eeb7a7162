package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.BaseCollector
import app.sensor.SensorState
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData

/**
 * A collector's data source: each record, with the state it arrives in, goes through the
 * collector's processData, and what that returns goes on.
 */
class CollectorDataSource(private val collector: BaseCollector) : suspend (SensorState, BaseData) -> Any? {
    override suspend fun invoke(state: SensorState, data: BaseData): Any? = collector.processData(state, data)
}
