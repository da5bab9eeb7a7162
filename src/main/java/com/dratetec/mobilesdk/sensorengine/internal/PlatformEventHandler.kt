package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.LocationSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Before location updates are requested, hands the location permissions to the permission
 * watcher, which deals with them when they are missing.
 */
class PlatformEventHandler(
    private val owner: LocationSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        owner.permissionWatcher.processPending(LocationSource.locationPermissions)
    }
}
