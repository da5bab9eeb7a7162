/*
 * Suspending start callback that ignores its argument and writes a debug entry with no extra
 * fields.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.LocationTupleSource
import app.sensor.SensorEngineLoggerHub
import kotlin.coroutines.Continuation

/**
 * Logs that location tuples start to be collected.
 */
class LocationTupleEmitter(
    private val source: LocationTupleSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(ignored: Any?) {
        // javaClass gives the runtime class, so a subclass of the source logs under its own name.
        SensorEngineLoggerHub.logDebug(source.javaClass.simpleName, "Location tuple collection started", emptyMap<String, String>(), null)
    }
}
