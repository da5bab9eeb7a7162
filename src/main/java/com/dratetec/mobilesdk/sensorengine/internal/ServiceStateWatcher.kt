package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ForegroundServiceCoordinator
import kotlin.coroutines.Continuation

/**
 * Turns whether the foreground service is needed into what to do with it: start it with its
 * notification at once, or stop it.
 */
class ServiceStateWatcher(
    @Suppress("UNUSED_PARAMETER") coordinator: ForegroundServiceCoordinator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> ServiceAction {
    override suspend fun invoke(needed: Any?): ServiceAction = if (needed == true) ServiceAction.START_IMMEDIATE else ServiceAction.STOP
}
