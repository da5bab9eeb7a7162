package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.PabloSessionManager
import kotlin.coroutines.Continuation

/**
 * Pairs the collector state with the Pablo configuration it runs under.
 */
class PabloStateBlock(
    @Suppress("UNUSED_PARAMETER") manager: PabloSessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(state: Any?, configuration: Any?): Any? = state to configuration
}
