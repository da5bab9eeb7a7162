package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.PowerSaveModeFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the device is in idle mode before the idle mode broadcasts.
 */
class PowerSaveModeTransform(
    private val owner: PowerSaveModeFlow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(owner.powerManager.isDeviceIdleMode)
    }
}
