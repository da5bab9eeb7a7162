package com.talvario.mobilesdk.fgs.internal.instanttriggers

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talvario.mobilesdk.fgs.internal.FgsComponentAccessor

/**
 * Receives the instant geofence's broadcasts and hands them to the component's receiver.
 */
internal class InstantTriggerBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (FgsComponentAccessor.isInitialized()) {
            FgsComponentAccessor.instantTriggerReceiver().onReceive(intent)
        }
    }

    companion object {
        /**
         * Mutable, because the geofencing service fills in the event when it sends the intent.
         */
        fun getPendingIntent(context: Context): PendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, InstantTriggerBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )
    }
}
