/*
 * An OS geofencing event: error flag and code, transition type, the geofences that fired and the
 * triggering location.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation

interface OsGeofencingEvent {
    val hasError: Boolean

    val errorCode: Int

    val geofenceTransition: Int

    val triggeringGeofences: List<OsGeofence>?

    val triggeringLocation: OsLocation?
}
