/*
 * Builds the NotificationCompat.Builder for the SDK's notifications. The builder starts on a fixed
 * default channel, with a tap action that opens the app's launch activity, and then the caller's
 * extender is applied. A trial build is inspected, and any gaps are patched back onto the same
 * builder. An empty channel id falls back to the default, and that channel is created if it is
 * absent. A missing or zero-resource small icon is replaced by a bundled drawable.
 */
package com.talvario.mobilesdk.fgs.internal.notification

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.talvario.mobilesdk.fgs.R

internal class NotificationBuilderFactory(
    private val context: Context,
) {

    private fun createNotificationChannel(channelId: String) {
        val mgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val exists = mgr.getNotificationChannel(channelId) != null

        // The channel is created only when absent, so an existing channel keeps its name and
        // importance.
        if (!exists) {
            val channelName = context.getString(R.string.default_notification_channel_name)
            mgr.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_LOW,
                )
            )
        }
    }

    private fun Notification.isSmallIconMissing() = smallIcon == null

    @TargetApi(Build.VERSION_CODES.P)
    private fun Notification.isSmallIconResourceMissing() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && smallIcon.resId == 0

    private fun android.app.Notification.sanitize(builder: NotificationCompat.Builder) {
        val channelId = channelId.takeIf { it.isNotEmpty() } ?: "DriveDetectorChannelId"
        createNotificationChannel(channelId)
        builder.setChannelId(channelId)
        setSmallIconIfAbsent(builder)
    }

    private fun android.app.Notification.setSmallIconIfAbsent(builder: NotificationCompat.Builder) {
        // The || short-circuits, so resId is read only when an icon is present.
        if (isSmallIconMissing() || isSmallIconResourceMissing()) {
            builder.setSmallIcon(R.drawable.ic_cmt)
        }
    }

    fun createBuilder(
        notificationConfiguration: InternalNotificationConfiguration
    ): NotificationCompat.Builder {
        val launchIntent =
            context.packageManager.getLaunchIntentForPackage(context.applicationInfo.packageName)
        val builder = NotificationCompat.Builder(context, "DriveDetectorChannelId")
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    launchIntent,
                    PendingIntent.FLAG_IMMUTABLE,
                )
            )
        builder.extend(notificationConfiguration.extender)
        // The built notification is only inspected; fixes go onto builder, so the extender's own
        // settings stay and only gaps are filled.
        builder.build().sanitize(builder)
        return builder
    }
}
