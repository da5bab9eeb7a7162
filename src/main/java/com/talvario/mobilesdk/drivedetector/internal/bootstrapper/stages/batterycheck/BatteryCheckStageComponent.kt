package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.batterycheck

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.permissioncheck.PermissionCheckStageComponent
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration
import kotlinx.coroutines.CoroutineScope

/**
 * Runs while the detector is initialized with a configuration; goes on only while the battery is
 * OK.
 */
interface BatteryCheckStageComponent {
    fun interface Factory {
        fun make(scope: CoroutineScope, configuration: CmtDriveDetectorConfiguration): BatteryCheckStageComponent
    }

    fun stage(): BatteryCheckStage

    fun nextStageFactory(): PermissionCheckStageComponent.Factory
}
