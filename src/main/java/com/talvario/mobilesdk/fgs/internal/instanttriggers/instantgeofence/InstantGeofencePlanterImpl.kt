/*
 * Plants and removes a single exit-only geofence through the Play services geofencing client, with
 * transitions sent to a broadcast pending intent. Both public calls check location permission
 * first and skip when it is missing. Each call suspends until the client task completes and logs
 * any failure instead of throwing it.
 */
package com.talvario.mobilesdk.fgs.internal.instanttriggers.instantgeofence

import android.annotation.SuppressLint
import android.content.Context

import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion
import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker
import com.talvario.mobilesdk.fgs.internal.instanttriggers.InstantTriggerBroadcastReceiver
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.tasks.await

class InstantGeofencePlanterImpl(
    private val context: Context,
    private val buildVersion: BuildVersion,
    private val geofencingClient: GeofencingClient,
    private val permissionChecker: PermissionChecker,
) : InstantGeofencePlanter {

    private val log = logger("FGS.InstantGeofencePlanter")

    companion object {
        private const val REQUEST_ID = "INSTANT_GEOFENCE"

        // Point Nemo, far from any land: the device is always outside this geofence,
        // so the initial exit trigger fires right after planting.
        private const val POINT_NEMO_LAT: Double = -48.876667
        private const val POINT_NEMO_LON: Double = -123.393333

        private const val GEOFENCE_RADIUS: Float = 500.0f

        // Converted to whole milliseconds (5000) in doPlant, because the builder takes an Int.
        private val NOTIFICATION_RESPONSIVENESS = 5.toDuration(DurationUnit.SECONDS)
    }

    /**
     * Created on first use and reused for every later addGeofences call.
     */
    private val pendingIntent by lazy {
        InstantTriggerBroadcastReceiver.getPendingIntent(context)
    }

    @SuppressLint("MissingPermission")
    private suspend fun doPlant() {
        val geofence = Geofence.Builder()
            .setRequestId(REQUEST_ID)
            .setExpirationDuration(-1)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
            .setCircularRegion(POINT_NEMO_LAT, POINT_NEMO_LON, GEOFENCE_RADIUS)
            .setNotificationResponsiveness(NOTIFICATION_RESPONSIVENESS.inWholeMilliseconds.toInt())
            .build()

        // The exit initial trigger makes the client report at once when the device is already
        // outside the region at registration.
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT)
            .addGeofence(geofence)
            .build()
        // await suspends until the task finishes and rethrows its failure, which plant catches.
        geofencingClient.addGeofences(request, pendingIntent).await()
    }

    @SuppressLint("MissingPermission")
    private suspend fun doRemove() {
        // Removes by request id, so only this geofence is affected.
        geofencingClient.removeGeofences(listOf(REQUEST_ID)).await()
    }

    private fun haveRequiredPermission(): Boolean =
        requiredLocationPermissions().all(permissionChecker::hasPermission)

    @SuppressLint("InlinedApi")
    private fun requiredLocationPermissions(): List<String> {
        // From Android 10 (API 29), background location is a separate permission, so it is
        // required as well.
        return if (buildVersion.isAndroid29OrNewer()) {
            listOf(
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
            )
        } else {
            listOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override suspend fun plant() {
        if (!haveRequiredPermission()) {
            log.w("No permission for instant geofence")
            return
        }
        try {
            log.i("Planting instant geofence")
            doPlant()
            log.d("Planted  instant geofence")
        } catch (e: Throwable) {
            log.e("Planting instant geofence failed", throwable = e)
        }
    }

    override suspend fun remove() {
        // Without permission, removal is skipped without any log line.
        if (!haveRequiredPermission()) {
            return
        }
        try {
            log.i("Removing instant geofence")
            doRemove()
            log.d("Removed instant geofence")
        } catch (e: Throwable) {
            log.e("Removing instant geofence failed", throwable = e)
        }
    }


}
