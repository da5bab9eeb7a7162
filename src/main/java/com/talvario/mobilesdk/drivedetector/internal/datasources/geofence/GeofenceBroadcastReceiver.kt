/*
 * Receives geofence transition broadcasts and hands each intent to DdInitializer.geofenceReceiver.
 * Its companion builds the PendingIntent that geofence registrations target. One PendingIntent per
 * GeofenceType is created on first request and then cached. Each type has its own request code, so
 * User and Parked registrations can be removed separately.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceType
import com.talvario.mobilesdk.drivedetector.internal.init.DdInitializer
import com.talvario.mobilesdk.drivedetector.internal.util.FLAG_MUTABLE_INTENT
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger

internal class GeofenceBroadcastReceiver : BroadcastReceiver() {

    companion object {
        private const val USER_FENCE_REQUEST_ID = 777
        private const val PARKED_FENCE_REQUEST_ID = 888

        /**
         * Filled lazily by getPendingIntent; the entry built with the first caller's Context is
         * reused for every later call of that type.
         */
        private val pendingIntentCache = mutableMapOf<GeofenceType, PendingIntent>()

        private fun doGetPendingIntent(context: Context, type: GeofenceType): PendingIntent {
            val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
            // FLAG_UPDATE_CURRENT makes a repeated build with the same request code reuse the
            // existing PendingIntent and replace its extras.
            return PendingIntent.getBroadcast(
                context,
                toRequestCode(type),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or FLAG_MUTABLE_INTENT
            )
        }

        private fun toRequestCode(type: GeofenceType): Int {
            return when (type) {
                GeofenceType.User -> USER_FENCE_REQUEST_ID
                GeofenceType.Parked -> PARKED_FENCE_REQUEST_ID
            }
        }

        fun getPendingIntent(context: Context, type: GeofenceType): PendingIntent {
            return pendingIntentCache.getOrPut(type) { doGetPendingIntent(context, type) }
        }
    }

    private val log = logger("DD.GeofenceBroadcastReceiver")

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            log.i("Geofence broadcast")
            DdInitializer.geofenceReceiver.onReceive(intent)
        } catch (e: Throwable) {
            log.e("Geofence broadcast failed", throwable = e)
        }
    }
}
