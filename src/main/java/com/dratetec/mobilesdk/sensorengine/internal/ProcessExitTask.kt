package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ProcessExitHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits the given delay, then has the handler's executor exit the process with the exit code;
 * a newer schedule or start cancels the wait.
 */
class ProcessExitTask(
    private val delayMs: Long,
    private val handler: ProcessExitHandler,
    private val exitCode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        handler.processExitExecutor.onActivityType(exitCode)
    }
}
