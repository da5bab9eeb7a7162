package com.dratetec.mobilesdk.sensorengine.internal

import android.app.PendingIntent
import android.content.Intent
import app.sensor.GeofenceManager2
import com.dratetec.mobilesdk.sensorengine.internal.wakeup.WakeupGeofenceReceiver

/**
 * The intent wake-up geofence events are delivered with: a broadcast to WakeupGeofenceReceiver,
 * mutable so that the geofencing event can be filled in.
 */
class GeofencePendingIntentFactory(private val manager: GeofenceManager2) : () -> PendingIntent {
    override fun invoke(): PendingIntent = PendingIntent.getBroadcast(
        manager.context, 0, Intent(manager.context, WakeupGeofenceReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
    )
}
