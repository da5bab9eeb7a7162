/*
 * Flow body that re-emits every item of the source's base tuple flow, reached through the static
 * accessSuperTupleFlow, and finishes when that flow finishes.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.LocationTupleSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the location tuple source's base tuple flow.
 */
class LocationTupleFlowBlock(
    private val source: LocationTupleSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(LocationTupleSource.accessSuperTupleFlow(source))
    }
}
