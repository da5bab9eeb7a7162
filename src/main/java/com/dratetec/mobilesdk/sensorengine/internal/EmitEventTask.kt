/*
 * Runs as a coroutine body that emits the single captured event into the holder's event flow; the
 * scope goes unused.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.EventStateHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Emits one engine event to the holder's event flow.
 */
class EmitEventTask(
    private val holder: EventStateHolder,
    private val event: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any suspension of emit delays the end of this task.
        holder.eventFlow.emit(event)
    }
}
