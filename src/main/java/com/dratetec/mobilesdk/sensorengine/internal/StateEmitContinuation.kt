/*
 * Wraps a StateSink so a caller can emit one null into it.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.StateSink

class StateEmitContinuation(private val flow: StateSink) {

    /**
     * Emit null
     */
    suspend fun emitNull() = flow.emit(null)
}
