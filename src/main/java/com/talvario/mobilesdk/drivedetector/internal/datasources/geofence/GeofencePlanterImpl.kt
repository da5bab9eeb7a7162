/*
 * Registers and removes platform geofences through the Play services GeofencingClient, suspending
 * until each task finishes. plant turns a domain Geofence into a never-expiring circular geofence.
 * Its request id is the encoded GeofenceId, and its events go to the cached PendingIntent for its
 * type. remove drops every geofence registered with that type's PendingIntent. Both methods first
 * check location permissions and throw IllegalArgumentException if any permission is missing.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence

import android.Manifest
import com.google.android.gms.location.Geofence as OsGeofence
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context

import com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceType
import com.talvario.mobilesdk.drivedetector.internal.geofence.toOsValue
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.tasks.await

internal class GeofencePlanterImpl(
    private val context: Context,
    private val buildVersion: BuildVersion,
    private val permissionChecker: PermissionChecker,
    private val geofencingClient: GeofencingClient
) : GeofencePlanter {

    companion object {
        /**
         * Passed to the platform as 30000 milliseconds, the delay it may take before delivering a
         * transition alert.
         */
        private val NOTIFICATION_RESPONSIVENESS = 30.toDuration(DurationUnit.SECONDS)
    }

    private val log = logger("DD.GeofencePlanter")

    private fun pendingIntent(type: GeofenceType): PendingIntent {
        return GeofenceBroadcastReceiver.getPendingIntent(context, type)
    }

    /**
     * From Android 10 (API 29) on, geofence events in the background also need
     * ACCESS_BACKGROUND_LOCATION, so both permissions are required there.
     */
    private fun requiredLocationPermissions(): List<String> =
        if (buildVersion.isAndroid29OrNewer()) {
            listOf(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    @SuppressLint("MissingPermission")
    override suspend fun plant(geofence: Geofence) {
        log.i("Planting geofence", mapOf("geofence" to geofence.toString()))
        val osGeofence = OsGeofence.Builder()
            .setRequestId(geofence.id.toOs())
            .setExpirationDuration(OsGeofence.NEVER_EXPIRE)
            .setTransitionTypes(geofence.transition.toOsValue())
            .setCircularRegion(geofence.location.latLng.latitude, geofence.location.latLng.longitude, geofence.radius)
            .setNotificationResponsiveness(NOTIFICATION_RESPONSIVENESS.inWholeMilliseconds.toInt())
            .build()

        // A null initial trigger becomes 0, so no event fires just because the device is already
        // inside or outside the fence when it is added.
        val initialTriggerValue = geofence.initialTrigger?.toOsValue() ?: 0
        val osRequest = GeofencingRequest.Builder()
            .setInitialTrigger(initialTriggerValue)
            .addGeofence(osGeofence)
            .build()

        // Maps each permission to whether it is granted, so the error log shows which one is
        // missing.
        val permissions = requiredLocationPermissions().associateWith { permissionChecker.hasPermission(it) }
        if (!permissions.values.all { it }) {
            log.e("Missing required permissions", permissions.mapValues { it.toString() })
            throw IllegalArgumentException("Missing required permissions")
        }
        // Registering with the type's PendingIntent ties this fence to that type, which remove
        // relies on; await rethrows a failed task as an exception.
        geofencingClient.addGeofences(osRequest, pendingIntent(geofence.id.type)).await()
    }

    override suspend fun remove(type: GeofenceType) {
        log.i("Removing geofence", mapOf("type" to type.toString()))
        val permissions = requiredLocationPermissions().associateWith { permissionChecker.hasPermission(it) }
        if (!permissions.values.all { it }) {
            log.e("Missing required permissions", permissions.mapValues { it.toString() })
            throw IllegalArgumentException("Missing required permissions")
        }
        geofencingClient.removeGeofences(pendingIntent(type)).await()
        log.d("Removed geofence", mapOf("type" to type.toString()))
    }
}
