/*
 * Serves as a flow-builder body: invoking it forwards every value of the manager's stateFlow to
 * the collector and suspends until that flow completes.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.PabloSessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the manager's states with their Pablo configuration.
 */
class PabloFlowBlock(
    private val manager: PabloSessionManager,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Values pass through in upstream order, and nothing here filters or transforms them.
        collector.emitAll(manager.stateFlow)
    }
}
