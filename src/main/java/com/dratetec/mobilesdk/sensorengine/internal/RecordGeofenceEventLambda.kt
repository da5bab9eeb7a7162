/*
 * Each geofencing event arrives as a ConfigSource. The owner's converter turns it into recorded
 * data, which the owner's recorder sink then writes, so if conversion throws, nothing is written.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.GeofenceRequestSource
import app.sensor.ConfigSource
import kotlin.coroutines.Continuation

/**
 * Writes each geofencing event into the playback recording.
 */
class RecordGeofenceEventLambda(
    private val owner: GeofenceRequestSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ConfigSource) -> Unit {
    override suspend fun invoke(item: ConfigSource) {
        owner.recorderSink.write(owner.converter.toRecordedData(item))
    }
}
