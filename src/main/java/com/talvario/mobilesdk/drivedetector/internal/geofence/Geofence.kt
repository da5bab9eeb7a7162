/*
 * Immutable description of one geofence: its id, watched transition, optional initial trigger,
 * centre location and radius.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceId
import com.talvario.mobilesdk.drivedetector.internal.util.EventLocation

data class Geofence(
    val id: GeofenceId,
    val transition: GeofenceTransition,
    val initialTrigger: GeofenceTransition?,
    val location: EventLocation,
    val radius: Float
)
