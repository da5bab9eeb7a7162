/*
 * Flow builder body that re-emits every value of the collector's default flow and completes when
 * that flow completes.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.BaseSensorCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the collector's base flow.
 */
class CollectorFlowLambda(
    private val collector: BaseSensorCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        // Values pass through unchanged and in order.
        flowCollector.emitAll(BaseSensorCollector.defaultFlowOf(collector))
    }
}
