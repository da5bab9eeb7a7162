package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.TriggerSensorCollector
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.CollectorFailData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports why the trigger sensor failed and emits that its collector stopped.
 */
class TriggerFailureHandler(
    private val owner: TriggerSensorCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        TriggerSensorCollector.reportFailure(owner, error)
        collector.emit(CollectorFailData(owner::class))
    }
}
