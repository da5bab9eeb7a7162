/*
 * Calls the suspend transform on each collection, then forwards all values of the resulting flow
 * to the collector.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowTransformLambda(private val transform: suspend () -> Flow<*>) {

    suspend fun collectInto(collector: FlowCollector<Any?>) {
        val flow = transform()
        collector.emitAll(flow)
    }
}
