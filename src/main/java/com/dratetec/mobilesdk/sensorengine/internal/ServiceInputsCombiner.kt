package com.dratetec.mobilesdk.sensorengine.internal

import kotlin.coroutines.Continuation

/**
 * Joins the foreground-service inputs: the SDK configuration, the recording state, the geofence
 * wake-up and the NoLo wake-up, each saying whether it needs the service.
 */
class ServiceInputsCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?) -> List<Any?> {
    override suspend fun invoke(configuration: Any?, recording: Any?, geofence: Any?, nolo: Any?): List<Any?> =
        listOf(configuration, recording, geofence, nolo)
}
