/*
 * Suspending operations that put the instant geofence in place and take it away.
 */
package com.talvario.mobilesdk.fgs.internal.instanttriggers.instantgeofence

interface InstantGeofencePlanter {
    suspend fun plant()

    suspend fun remove()
}
