package com.talvario.mobilesdk.drivedetector.internal.permission

import com.talvario.mobilesdk.drivedetector.util.tminternal.permission.PermissionChecker
import kotlinx.coroutines.flow.first

/**
 * Returns at once when all permissions are held; otherwise suspends until a permission update
 * shows them all granted.
 */
internal class PermissionWatcherImpl(
    private val permissionManager: PermissionManager,
    private val permissionChecker: PermissionChecker,
) : PermissionWatcher {
    override suspend fun waitForPermission(permissions: List<String>) {
        if (permissions.all(permissionChecker::hasPermission)) return
        permissionManager.getPermissions().first { permissions.all(permissionChecker::hasPermission) }
    }
}
