/*
 * Acts on each empty-or-not switch of the missing-provider list. When nothing is missing, it runs
 * the detecting stage with restarts, using the component's next-stage factory and SDK
 * configuration. Otherwise it tells the geofence tracker that a provider is missing.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.locationcheck.LocationCheckStageComponent

internal class LocationCheckHandler(
    private val bootstrapper: BootstrapperImpl,
    private val component: LocationCheckStageComponent
) {
    suspend operator fun invoke(missingPermissions: List<String>) {
        if (missingPermissions.isEmpty()) {
            bootstrapper.runDetectingStageWithRestarts(
                component.nextStageFactory(),
                component.cmtDriveDetectorSdkConfiguration()
            )
        } else {
            bootstrapper.dirtyGeofenceTracker.onMissingLocationProvider()
        }
    }
}
