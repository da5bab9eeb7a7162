package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.initwait

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.batterycheck.BatteryCheckStageComponent
import kotlinx.coroutines.CoroutineScope

/**
 * The first stage: waits for initialize and hands the configuration to the battery check.
 */
interface InitWaitStageComponent {
    fun interface Factory {
        fun make(scope: CoroutineScope): InitWaitStageComponent
    }

    fun stage(): InitWaitStage

    fun nextStageFactory(): BatteryCheckStageComponent.Factory
}
