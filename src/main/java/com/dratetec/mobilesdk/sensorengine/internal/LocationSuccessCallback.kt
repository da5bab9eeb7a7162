/*
 * Handles the last-location result: a non-null fix gets one exit-only geofence centred on it,
 * registered through the manager's client and pending intent, and a failure goes to
 * LocationFailureHandler.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.location.Location
import app.sensor.GeofenceManager2
import app.sensor.LocationFailureHandler
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest

/**
 * Plants the wake-up geofence around the last known location: leaving it wakes the engine up.
 * Nothing is planted when there is no last location.
 */
class LocationSuccessCallback(private val manager: GeofenceManager2) : (Location?) -> Unit {
    @SuppressLint("MissingPermission")
    override fun invoke(location: Location?) {
        if (location == null) {
            return
        }
        // The region is a circle of RADIUS_METERS around the fix that never expires;
        // responsiveness is DURATION_MILLIS narrowed to an int.
        val geofence = Geofence.Builder()
            .setRequestId(REQUEST_ID)
            .setCircularRegion(location.latitude, location.longitude, RADIUS_METERS)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setNotificationResponsiveness(GeofenceManager2.DURATION_MILLIS.toInt())
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
            .build()
        // Only the exit transition is watched, so the event fires once the device is more than 200
        // m from the fix.
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofenceManager2.STABILITY)
            .addGeofence(geofence)
            .build()
        (manager.geofenceClient as GeofencingClient)
            .addGeofences(request, manager.geofencePendingIntent.value as PendingIntent)
            .addOnFailureListener(LocationFailureHandler(manager, 1))
    }

    private companion object {
        /**
         * A fixed request id means planting again replaces the earlier wake-up geofence instead of
         * adding a second one.
         */
        const val REQUEST_ID = "sensor_engine_wakeup"
        const val RADIUS_METERS = 200f
    }
}
