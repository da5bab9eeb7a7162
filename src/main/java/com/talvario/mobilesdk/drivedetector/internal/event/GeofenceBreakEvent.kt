/*
 * Records a geofence crossing together with the fence id, the transition, the location that
 * triggered it and the reason for the break.
 */
package com.talvario.mobilesdk.drivedetector.internal.event

import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceId
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation
import com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceTransition
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

/**
 * The resolved geofence is nullable, so a break can be queued before any Geofence object is
 * attached to it.
 */
internal data class GeofenceBreakEvent(
    override val time: DdTime,
    val geofenceTransition: GeofenceTransition,
    val geofenceId: GeofenceId,
    val resolvedGeofence: Geofence?,
    val triggeringLocation: OsLocation,
    val reason: GeofenceBreakReason,
) : Event()
