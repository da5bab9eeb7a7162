/*
 * Wraps a StateEmitSink so a caller can emit one null into it.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.StateEmitSink

class SensorStateEmitContinuation(private val flow: StateEmitSink) {

    /**
     * Emit null
     */
    suspend fun emitNull() = flow.emit(null)
}
