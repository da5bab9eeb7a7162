/*
 * Handles a failed collector flow by reporting the throwable through SensorCollector first, then
 * emitting a failure record tagged with the owner's class, so downstream gets the failure as data.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.CollectorFailData

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

import app.sensor.SensorCollector

class CollectorFailureLambda(private val owner: SensorCollector) :
    suspend (FlowCollector<in CollectorFailData>, Throwable) -> Unit {

    constructor(owner: SensorCollector, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend operator fun invoke(collector: FlowCollector<in CollectorFailData>, failure: Throwable) {
        SensorCollector.reportError(owner, failure)
        // owner::class is the runtime class, so a subclass is named as itself.
        val data = CollectorFailData(owner::class)
        collector.emit(data)
    }
}
