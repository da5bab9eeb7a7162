/*
 * display() creates the channel if needed, picks the title and text by type, builds the
 * notification and posts it. It records the type in shown only after notify succeeds. cancel()
 * consults shown, while forceCancel() clears it and cancels in any case. Because the id is
 * computed from the type alone, display and both cancel methods always address the same
 * notification.
 */
package com.talvario.sdk.internal.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.talvario.sdk.CLog
import com.talvario.sdk.InternalConfiguration
import com.talvario.sdk.core.R
import com.talvario.sdk.types.ServiceNotificationType
import java.util.Collections
import java.util.EnumSet

/**
 * Posts the SDK's own notifications on the [CHANNEL_ID] channel, one notification id per type; a
 * tap opens the app. Which notifications are up is kept in memory, so cancel() after a process
 * restart does nothing and forceCancel() is the way to be sure a notification is gone.
 */
class CmtNotificationManagerImpl(
    private val context: Context,
    private val internalConfiguration: InternalConfiguration,
) : CmtNotificationManager {
    /**
     * EnumSet is not thread-safe by itself. The synchronized wrapper keeps concurrent display and
     * cancel calls from corrupting it.
     */
    private val shown: MutableSet<ServiceNotificationType> =
        Collections.synchronizedSet(EnumSet.noneOf(ServiceNotificationType::class.java))

    /**
     * Looked up from the context on each access rather than held in a field.
     */
    private val notificationManager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun display(type: ServiceNotificationType, minutes: Int) {
        ensureChannel()
        val (title, text) = when (type) {
            // Only a positive count picks the timed text, e.g. 30 is formatted into it. Both 0 and
            // -1 fall through to the open-ended text.
            ServiceNotificationType.STANDBY_MODE -> context.getString(R.string.sdk_notification_standby_title) to
                if (minutes > 0) context.getString(R.string.sdk_notification_standby_text, minutes)
                else context.getString(R.string.sdk_notification_standby_text_open)
            ServiceNotificationType.BACKGROUND_RESTRICTED ->
                context.getString(R.string.sdk_notification_background_restricted_title) to
                    context.getString(R.string.sdk_notification_background_restricted_text)
        }
        // Without a channel id matching ensureChannel's, the notification would not show on API 26
        // and later.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon())
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setOnlyAlertOnce(true)
            .setAutoCancel(type == ServiceNotificationType.BACKGROUND_RESTRICTED)
            .setOngoing(type == ServiceNotificationType.STANDBY_MODE)
        // If the app has no launcher activity, the notification gets no content intent and a tap
        // only dismisses or does nothing.
        launchIntent()?.let { builder.setContentIntent(it) }
        try {
            notificationManager.notify(notificationId(type), builder.build())
            // Adding only after a successful notify keeps cancel() from cancelling something never
            // posted.
            shown.add(type)
        } catch (e: SecurityException) {
            // No notification permission: nothing is shown and nothing is to be cancelled later.
            CLog.w(TAG, "cannot post the $type notification", e)
        }
    }

    /**
     * remove returns true only if this instance recorded the type, so other notifications with
     * that id are left alone.
     */
    override fun cancel(type: ServiceNotificationType) {
        if (shown.remove(type)) {
            notificationManager.cancel(notificationId(type))
        }
    }

    override fun forceCancel(type: ServiceNotificationType) {
        shown.remove(type)
        notificationManager.cancel(notificationId(type))
    }

    private fun ensureChannel() {
        // Channels exist only from API 26; older versions ignore the builder's channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // An existing channel is left untouched, so its name and importance are whatever they were
        // first created with, or as the user changed them.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) != null) return
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.sdk_notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT,
        )
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * An application icon of 0 means none is set, which would make the builder fail, so the system
     * drawable is used instead.
     */
    private fun smallIcon(): Int = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_error

    private fun launchIntent(): PendingIntent? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later. UPDATE_CURRENT
        // refreshes an existing PendingIntent with request code 0 to this intent.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    companion object {
        private const val TAG = "CmtNotificationManager"
        /**
         * Changing this id would create a second channel and leave notifications on the old one
         * out of reach.
         */
        const val CHANNEL_ID = "cmt_sdk_service"

        /** The notification id of each type: fixed, so a later process can still cancel it. */
        @JvmStatic
        fun notificationId(type: ServiceNotificationType): Int = 0x5D0 + type.ordinal
    }
}
