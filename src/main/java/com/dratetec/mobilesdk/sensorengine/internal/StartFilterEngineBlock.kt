package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.FilterEngineStarter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Has the filter engine close the tick file it writes, so that a new one starts, and returns the
 * path of the closed file.
 */
class StartFilterEngineBlock(
    private val starter: FilterEngineStarter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        starter.filterEngineInterface.closeFile2()
}
