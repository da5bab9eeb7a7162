/*
 * Acts on each missing-permission list. When the list is empty, it moves on to the location-check
 * stage built from the component's next-stage factory. Otherwise it tells the geofence tracker
 * that a permission is missing.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.permissioncheck.PermissionCheckStageComponent

internal class PermissionCheckHandler(
    private val bootstrapper: BootstrapperImpl,
    private val component: PermissionCheckStageComponent
) {
    suspend operator fun invoke(missingPermissions: List<String>) {
        if (missingPermissions.isEmpty()) {
            bootstrapper.runLocationCheckStage(
                component.nextStageFactory()
            )
        } else {
            bootstrapper.dirtyGeofenceTracker.onMissingPermission()
        }
    }
}
