/*
 * Source of permission status lists over time, each emission a whole list.
 */
package com.talvario.mobilesdk.drivedetector.internal.permission

import kotlinx.coroutines.flow.Flow

interface PermissionObserver {
    fun observePermissions(): Flow<List<PermissionStatus>>
}
