/*
 * Builds the internal notification configuration from the service configuration's id and a
 * notification's extender, substituting a fixed default id with a logged warning when the
 * configured id is unusable.
 */
package com.talvario.mobilesdk.fgs.internal.notification

import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.fgs.tminternal.CmtFgs
import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager

internal class InternalNotificationConfigurationFactory(config: CmtFgs.Configuration) {

    companion object {
        /**
         * Used in place of any configured id of zero or less.
         */
        const val DEFAULT_NOTIFICATION_ID: Int = 9874
        const val DEFAULT_NOTIFICATION_CHANNEL_ID: String = "DriveDetectorChannelId"
        const val INVALID_NOTIFICATION_ID: String = "Invalid notification id"
    }

    private val logger: Logger = logger("FGS.InternalNotificationConfigurationFactory")
    /**
     * Read once at construction, but checked on every create call, so an invalid id logs a warning
     * each time.
     */
    private val notificationId = config.notificationId

    // Falls back to the default id when the configured one is not positive.
    private fun getNotificationId(): Int {
        if (notificationId <= 0) {
            logger.w(INVALID_NOTIFICATION_ID, mapOf("id" to notificationId.toString()))
            return DEFAULT_NOTIFICATION_ID
        }
        return notificationId
    }

    /**
     * For example, a configured id of -1 yields id 9874 paired with the notification's own
     * extender.
     */
    fun create(notification: CmtNotificationManager.Notification): InternalNotificationConfiguration =
        InternalNotificationConfiguration(
            getNotificationId(),
            notification.extender
        )
}
