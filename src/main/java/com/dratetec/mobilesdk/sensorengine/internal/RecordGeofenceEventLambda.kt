package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.GeofenceRequestSource
import com.google.android.gms.location.GeofencingEvent
import kotlin.coroutines.Continuation

/**
 * Writes each geofencing event into the playback recording.
 */
class RecordGeofenceEventLambda(
    private val owner: GeofenceRequestSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (GeofencingEvent) -> Unit {
    override suspend fun invoke(item: GeofencingEvent) {
        owner.recorderSink.write(owner.converter.toRecordedData(item))
    }
}
