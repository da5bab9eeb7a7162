/*
 * Forwards notification updates from the public manager interface to the internal manager without
 * changing them.
 */
package com.talvario.mobilesdk.fgs.internal.notification

import com.talvario.mobilesdk.drivedetector.util.tminternal.dispatchers.Dispatchers
import com.talvario.mobilesdk.fgs.tminternal.notification.CmtNotificationManager
import kotlinx.coroutines.withContext

internal class CmtNotificationManagerImpl(
    private val internalNotificationManager: InternalNotificationManager,
    private val dispatchers: Dispatchers
) : CmtNotificationManager {

    override suspend fun setNotification(notification: CmtNotificationManager.Notification) {
        // Suspends the caller until the update has run on the main dispatcher, so the internal
        // manager is only called from there.
        withContext(dispatchers.main) {
            internalNotificationManager.setNotification(notification)
        }
    }
}
