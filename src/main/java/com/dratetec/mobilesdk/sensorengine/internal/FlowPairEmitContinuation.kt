/*
 * Emits a null value into a FlowPairCollector, suspending until that emit returns.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.FlowPairCollector

class FlowPairEmitContinuation(private val owner: FlowPairCollector) {

    /**
     * Emit null
     */
    suspend fun emitNull() = owner.emit(null)
}
