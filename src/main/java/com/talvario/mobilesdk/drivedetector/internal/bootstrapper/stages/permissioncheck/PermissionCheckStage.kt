/*
 * Emits missing permissions; PermissionCheckBlock acts on switches between empty and non-empty
 * lists.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.permissioncheck

import kotlinx.coroutines.flow.Flow

interface PermissionCheckStage {
    val missingPermissions: Flow<List<String>>
}
