package com.dratetec.mobilesdk.sensorengine.internal

import android.app.PendingIntent
import android.content.Intent
import app.sensor.GeofenceManager3

/**
 * The intent geofence events are delivered with: an in-app broadcast of the manager's geofence
 * update action, mutable so that the geofencing event can be filled in.
 */
class GeofenceReceiverLambda(private val manager: GeofenceManager3) : () -> PendingIntent {
    override fun invoke(): PendingIntent = PendingIntent.getBroadcast(
        manager.context, 0, Intent(GeofenceManager3.geofenceUpdateAction).setPackage(manager.context.packageName),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
    )
}
