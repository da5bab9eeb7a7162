package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.StateMachine
import kotlin.coroutines.Continuation

/**
 * Joins the foreground-service inputs into whether each asks for the service: the SDK
 * configuration (asks for nothing itself: a new configuration only weighs the others anew), the
 * engine's state (its foreground states do), the geofence wake-up, and the NoLo wake-ups (a new
 * wake-up does, until another input changes: then the engine's state decides).
 */
class ServiceInputsCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?) -> List<Any?> {
    /** The count of wake-ups last weighed: the controller's count starts at none. */
    private var wakeups: Any? = 0

    override suspend fun invoke(configuration: Any?, recording: Any?, geofence: Any?, nolo: Any?): List<Any?> {
        val wokenUp = nolo != wakeups
        wakeups = nolo
        return listOf(false, (recording as StateMachine).foreground, geofence, wokenUp)
    }
}
