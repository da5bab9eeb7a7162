package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.SessionFlowManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * While the session state asks for it, emits the shared session data; a state that does not
 * stops it.
 */
class SharedFlowCollector(
    @Suppress("UNUSED_PARAMETER") manager: SessionFlowManager,
    private val shared: Flow<Any?>,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) {
        if (state != null && state != false) {
            collector.emitAll(shared)
        }
    }
}
