package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.PowerStateFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a first trigger, so the power state is reported before any power broadcast.
 */
class PowerStateOnStart(
    @Suppress("UNUSED_PARAMETER") owner: PowerStateFlow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Unit)
    }
}
