/*
 * Android broadcast entry point for activity transition updates. getPendingIntent builds the
 * PendingIntent handed to the activity recognition client, and onReceive logs each delivery and
 * forwards the intent to DdInitializer.uatReceiver.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talvario.mobilesdk.drivedetector.internal.init.DdInitializer
import com.talvario.mobilesdk.drivedetector.internal.util.FLAG_MUTABLE_INTENT
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger

internal class UatBroadcastReceiver : BroadcastReceiver() {
    private val log = logger("DD.UatBroadcastReceiver")

    companion object {
        fun getPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, UatBroadcastReceiver::class.java)
            // The fixed request code 0 and explicit target mean every call yields the same
            // PendingIntent, so the one used to remove updates matches the one used to request
            // them.
            return PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or FLAG_MUTABLE_INTENT
            )
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            val contextMap = intent?.asCallSite() ?: emptyMap()
            log.i("Uat broadcast", contextMap)
            DdInitializer.uatReceiver.onReceive(intent)
        } catch (t: Throwable) {
            log.e("Uat broadcast failed", throwable = t)
        }
    }
}
