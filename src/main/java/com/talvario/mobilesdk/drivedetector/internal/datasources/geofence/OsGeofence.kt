/*
 * A geofence as the OS reports it, known by its request id.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence

interface OsGeofence {
    val requestId: String
}
