package com.dratetec.mobilesdk.sensorengine.internal

import android.app.PendingIntent
import android.content.BroadcastReceiver
import app.sensor.GeofenceManager3
import com.google.android.gms.location.GeofencingClient

/**
 * When the geofence flow ends: unregisters its receiver and removes the geofences it added.
 */
class GeofenceCleanup(private val manager: GeofenceManager3, private val receiver: BroadcastReceiver) : () -> Unit {
    override fun invoke() {
        manager.context.unregisterReceiver(receiver)
        (manager.geofencingClient as GeofencingClient).removeGeofences(manager.receiverLazy.value as PendingIntent)
    }
}
