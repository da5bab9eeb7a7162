/*
 * Holds the notification for the foreground service, which may be set to null, and asks a given
 * Service to enter or leave the foreground.
 */
package com.talvario.mobilesdk.fgs.internal.notification

import android.app.Service
import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager

internal interface InternalNotificationManager {
    fun setNotification(notification: CmtNotificationManager.Notification?)

    fun requestStartForeground(service: Service)

    fun requestStopForeground(service: Service)
}
