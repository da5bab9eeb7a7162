/*
 * Interface for replacing the SDK notification: each notification pairs a builder extender with a
 * lifecycle that is either ForegroundService or Unbound.
 */
package com.talvario.mobilesdk.fgs.tminternal.notification

import androidx.core.app.NotificationCompat

interface CmtNotificationManager {

    data class Notification(
        val extender: NotificationCompat.Extender,
        val lifecycle: Lifecycle,
    ) {
        sealed class Lifecycle {
            data object ForegroundService : Lifecycle()

            data object Unbound : Lifecycle()
        }
    }


    suspend fun setNotification(notification: Notification)
}
