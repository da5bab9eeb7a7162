package com.talvario.mobilesdk.fgs.internal.instanttriggers.instantgeofence

/**
 * A geofence whose exit fires at once after it is planted; run applies the latest request.
 */
interface InstantGeofence {
    fun requestInstantGeofence()

    fun cancelInstantGeofence()

    suspend fun run()
}
