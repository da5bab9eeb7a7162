/*
 * Identifies a planted geofence by its type and the moment it was planted.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence

import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceType
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

data class GeofenceId(
    val type: GeofenceType,
    val plantTime: DdTime
)
