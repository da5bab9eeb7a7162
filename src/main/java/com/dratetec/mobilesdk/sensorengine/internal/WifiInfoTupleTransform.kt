package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.WifiCollectorRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each recording state on under the Wi-Fi request.
 */
class WifiInfoTupleTransform(
    @Suppress("UNUSED_PARAMETER") request: WifiCollectorRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
    }
}
