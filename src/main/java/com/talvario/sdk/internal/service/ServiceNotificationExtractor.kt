/*
 * Builds foreground service notification data for a service state from the app's
 * CmtServiceListener. extractFor waits for the first effective SDK configuration, picks the fleet
 * or the regular notification, resolves a channel and checks its ID for a mismatch. It then copies
 * the title, text and icon into NotificationData, whose asExtender applies them to a
 * NotificationCompat builder. Along the way it updates the shared legacy channel ID in
 * CmtServiceListenerHolder.
 */
package com.talvario.sdk.internal.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.sdk.CmtServiceListener
import com.talvario.sdk.internal.config.SdkConfiguration
import com.talvario.sdk.internal.config.fleetUser
import com.talvario.sdk.internal.config.isNullServiceNotificationAllowed
import com.talvario.sdk.types.ServiceState
import kotlinx.coroutines.flow.first

class ServiceNotificationExtractor(
    private val context: Context,
    private val sdkConfiguration: SdkConfiguration,
    private val cmtServiceListenerHolder: CmtServiceListenerHolder,
) {

    data class NotificationData(
        val id: Int,
        val channel: NotificationChannel,
        val contentText: CharSequence?,
        val contentTitle: CharSequence?,
        val smallIcon: IconCompat,
    ) {

        /**
         * Applies only the channel, title, text and icon; the notification ID in id is not applied
         * here.
         */
        fun asExtender(): NotificationCompat.Extender = NotificationCompat.Extender { builder ->
            builder
                .setChannelId(channel.id)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(smallIcon)
        }
    }

    /**
     * Uses the listener's own channel when it returns one. Otherwise it creates a low-importance
     * channel from the listener's ID, name and description.
     */
    private fun getOrCreateChannel(cmtServiceListener: CmtServiceListener) =
        cmtServiceListener.getNotificationChannel(context)
            ?: NotificationChannel(
                cmtServiceListener.getNotificationChannelId(context),
                cmtServiceListener.getNotificationChannelName(context),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = cmtServiceListener.getNotificationChannelDescription(context)
            }

    private fun validateChannelId(
        notification: Notification,
        channel: NotificationChannel,
        methodName: String,
    ) {
        // A mismatch is only logged at debug level. The method never throws, and the resolved
        // channel is still used.
        if (notification.channelId != channel.id) {
            val message = """CmtServiceListener.getNotificationChannelId() does not match the notification's 
                        |channel ID returned by CmtServiceListener.$methodName().""".trimMargin()
            val params = mapOf(
                "getNotificationChannelId()" to channel.id,
                "$methodName().channelId" to notification.channelId,
            )
            Logger2.d(TAG, message, params)
        }
    }

    suspend fun extractFor(state: ServiceState): NotificationData? {
        val cmtServiceListener = cmtServiceListenerHolder.listener
        // Suspends until the configuration flow emits, then uses only that first value.
        val effectiveConfigMap = sdkConfiguration.effectiveConfig.first()

        val (notification, methodName) =
            if (effectiveConfigMap.fleetUser) {
                cmtServiceListener.getFleetNotification(state) to "getFleetNotification"
            } else {
                cmtServiceListener.getNotification(state) to "getNotification"
            }

        if (notification == null) {
            Logger2.d(
                TAG,
                "No notification provided.",
                mapOf("state" to state.toString()),
            )
            // A missing notification yields null only when the configuration allows it; otherwise
            // the state exception is thrown.
            if (effectiveConfigMap.isNullServiceNotificationAllowed) return null

            throw IllegalStateException(
                "Missing foreground service notification: CmtServiceListener.getNotification() " +
                    "must not return null"
            )
        }

        val channel = getOrCreateChannel(cmtServiceListener)
        validateChannelId(notification, channel, methodName)
        // Overwrites the value set when the listener was created, so the channel resolved most
        // recently wins.
        CmtServiceListenerHolder.legacyChannelId = channel.id

        // The small icon falls back to the system sync drawable when the notification's icon
        // cannot be converted.
        return NotificationData(
            id = cmtServiceListener.notificationId,
            channel = channel,
            contentText = NotificationCompat.getContentText(notification),
            contentTitle = NotificationCompat.getContentTitle(notification),
            smallIcon =
            IconCompat.createFromIcon(context, notification.smallIcon) ?: IconCompat.createWithResource(context, android.R.drawable.stat_notify_sync),
        )
    }

    companion object {
        private const val TAG = "ServiceNotificationExtractor"
    }
}
