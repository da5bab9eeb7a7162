/*
 * Provides the listener for the SDK's trip recording service and asks the system to restart the
 * service after killing it. The listener builds one ongoing notification whose text shows whether
 * a trip is recording. It also names the notification's channel and its fixed id.
 */
package com.talvario.drivewell.app

import android.app.Notification
import android.content.Context
import android.content.Intent
import com.talvario.drivewell.R
import com.talvario.sdk.CmtService
import com.talvario.sdk.CmtServiceListener
import com.talvario.sdk.types.ServiceState

/**
 * The app's trip recording service, named to the SDK in its ServiceConfiguration. The SDK's own
 * foreground service does the trip work; this one supplies its listener, which gives the
 * foreground notification for the service's state.
 */
open class DwService : CmtService() {
    override fun createListener(service: CmtService): CmtServiceListener = Listener(service)

    /**
     * START_STICKY has the system recreate the service after killing it, passing a null intent,
     * which is why the intent parameter is nullable.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    private class Listener(service: CmtService) : CmtServiceListener(service) {
        /**
         * The text follows the state's name: a state whose name starts with ACTIVE_RECORDING shows
         * the recording text, and any other state shows the idle text.
         */
        override fun getNotification(state: ServiceState): Notification =
            notificationBuilder
                .setSmallIcon(R.drawable.ic_stat_logo)
                .setContentTitle(cmtService.getString(R.string.app_name))
                .setContentText(cmtService.getString(
                    if (state.name.startsWith("ACTIVE_RECORDING")) R.string.service_recording else R.string.service_idle))
                .setOngoing(true)
                .build()

        /**
         * The fleet notification is the same notification that getNotification builds for the
         * given state.
         */
        override fun getFleetNotification(state: ServiceState): Notification = getNotification(state)

        override fun getNotificationId(): Int = NOTIFICATION_ID

        override fun getNotificationChannelName(context: Context): CharSequence =
            context.getString(R.string.service_channel_name)

        override fun getNotificationChannelId(context: Context): String = CHANNEL_ID

        /**
         * The channel description reuses the channel name's string.
         */
        override fun getNotificationChannelDescription(context: Context): String =
            context.getString(R.string.service_channel_name)
    }

    companion object {
        const val CHANNEL_ID = "DW_SERVICE_CHANNEL"
        const val NOTIFICATION_ID = 1001
    }
}
