/*
 * Wraps a SensorEmitSink so a caller can emit one null into it.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorEmitSink

class SensorFlowEmitContinuation(private val flow: SensorEmitSink) {

    /**
     * Emit null
     */
    suspend fun emitNull() = flow.emit(null)
}
