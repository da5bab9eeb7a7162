/*
 * Wraps a SensorDataEmitSink so a caller can emit one null into it.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SensorDataEmitSink

class SensorDataEmitContinuation(private val flow: SensorDataEmitSink) {

    /**
     * Emit null
     */
    suspend fun emitNull() = flow.emit(null)
}
