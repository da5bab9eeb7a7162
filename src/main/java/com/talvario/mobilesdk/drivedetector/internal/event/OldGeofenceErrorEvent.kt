/*
 * Records an error about a geofence by id. It keeps the location that triggered it and the
 * geofence current at that time, which is always present.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceId
import com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime
import com.talvario.mobilesdk.drivedetector.internal.util.EventLocation

internal data class OldGeofenceErrorEvent(
    override val time: DdTime,
    val id: GeofenceId,
    val triggeringLocation: EventLocation,
    val currentGeofence: Geofence,
) : Event()
