package com.talvario.mobilesdk.drivedetector.internal.permission

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration.Companion.seconds

internal class PermissionObserverImpl(
    private val permissionManager: PermissionManager,
) : PermissionObserver {
    /**
     * While a permission is missing, the permissions are read again after the few seconds that the
     * permission check stage waits (runPermissionCheckStage), so one granted meanwhile is seen.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observePermissions(): Flow<List<PermissionStatus>> =
        (permissionManager.getPermissions() as Flow<List<PermissionStatus>>).transformLatest { statuses ->
            emit(statuses)
            while (statuses.any { it.missing }) {
                delay(10.seconds)
                permissionManager.refreshPermissions()
            }
        }
}
