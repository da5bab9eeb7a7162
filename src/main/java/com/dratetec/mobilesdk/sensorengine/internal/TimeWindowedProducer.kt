/*
 * Flow body that forwards each value of the states flow given at construction to the collector, in
 * order, until that flow completes; the owner is never used.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.TimeWindowedStateFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the start/stop data of the collector's driving states.
 */
class TimeWindowedProducer(
    private val states: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") owner: TimeWindowedStateFlow,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(states)
    }
}
