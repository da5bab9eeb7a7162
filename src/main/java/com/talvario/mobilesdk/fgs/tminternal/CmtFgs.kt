/*
 * Public entry point: initialize hands the configuration to FgsInitializer and returns a CmtFgs,
 * through which callers reach the service and notification managers, and deinitialize tears it
 * down.
 */
package com.talvario.mobilesdk.fgs.tminternal

import com.talvario.mobilesdk.fgs.internal.init.FgsInitializer
import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager

interface CmtFgs {

    /**
     * This holds the notification id, the default notification and the SDK settings that
     * initialization receives.
     */
    data class Configuration(
        val notificationId: Int,
        val defaultNotification: CmtNotificationManager.Notification,
        val sdkConfiguration: CmtFgsSdkConfiguration,
    )

    fun cmtFgsManager(): CmtFgsManager

    fun cmtNotificationManager(): CmtNotificationManager

    companion object {
        suspend fun initialize(configuration: Configuration): CmtFgs {
            return FgsInitializer.initialize(configuration)
        }

        suspend fun deinitialize() {
            FgsInitializer.deinitialize()
        }
    }
}
