/*
 * Wraps an EmitSink so a caller can emit a single null into it.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.EmitSink

class FlowEmitContinuation(private val flow: EmitSink) {

    /**
     * Emit null
     */
    suspend fun emitNull() = flow.emit(null)
}
