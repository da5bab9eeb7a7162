/*
 * Predicate run on each permission change: the value passed in is ignored, and every permission is
 * checked afresh, giving true until at least one location permission is granted.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.LocationPermissionChecker
import kotlin.coroutines.Continuation

/**
 * Goes on waiting while neither location permission is granted.
 */
class LocationPermissionWaitLambda(
    private val checker: LocationPermissionChecker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(change: Any?): Boolean =
        LocationPermissionChecker.locationPermissions.none { checker.permissionChecker.hasPermission(it) }
}
