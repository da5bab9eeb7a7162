package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.WakeupController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Emits one wake-up to the controller's wake-up events.
 */
class WakeupEmitTask(
    private val controller: WakeupController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.wakeupEvents.emit(Unit)
    }
}
