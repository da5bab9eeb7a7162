package com.talvario.mobilesdk.drivedetector.internal.permission

import kotlinx.coroutines.flow.Flow

internal class PermissionObserverImpl(
    private val permissionManager: PermissionManager,
) : PermissionObserver {
    @Suppress("UNCHECKED_CAST")
    override fun observePermissions(): Flow<List<PermissionStatus>> =
        permissionManager.getPermissions() as Flow<List<PermissionStatus>>
}
