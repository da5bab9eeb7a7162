/*
 * Any broadcast it receives, whatever the intent holds, posts the impact notification. Java can
 * also call showImpactNotification directly as a static method. It first creates a high-importance
 * channel, then posts a notification that opens ImpactActivity and is removed when tapped.
 */
package com.talvario.drivewell.app.impact

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.talvario.drivewell.R

/**
 * Shows the notification of a detected impact, whose tap opens [ImpactActivity].
 */
class ImpactReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        showImpactNotification(context)
    }

    companion object {
        private const val CHANNEL_ID = "CMT_IMPACT_CHANNEL"
        private const val NOTIFICATION_ID = 7001

        @JvmStatic
        fun showImpactNotification(context: Context) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel that already exists only updates its name, so this runs safely on
            // each call; NotificationChannel needs API 26 or later.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.impact_detected), NotificationManager.IMPORTANCE_HIGH)
            )
            // Request code 0 and the same intent on each call, so the system hands back the same
            // PendingIntent each time.
            val intent = PendingIntent.getActivity(
                context, 0, Intent(context, ImpactActivity::class.java), PendingIntent.FLAG_IMMUTABLE
            )
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_warning_orange_24dp)
                .setContentTitle(context.getString(R.string.impact_detected))
                .setContentIntent(intent)
                .setAutoCancel(true)
                .build()
            // The id is fixed, so a later impact replaces the shown notification instead of adding
            // a second one.
            manager.notify(NOTIFICATION_ID, notification)
        }
    }
}
