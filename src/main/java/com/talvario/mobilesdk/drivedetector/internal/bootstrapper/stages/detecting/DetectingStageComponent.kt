package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import kotlinx.coroutines.CoroutineScope

/**
 * The detecting stage: state machine, monitors, data sources and geofences, for one configuration
 * snapshot; a restart builds a new one.
 */
@DetectingStageScoped
interface DetectingStageComponent {
    fun interface Factory {
        fun make(
            @DetectingStageModule.StageScope scope: CoroutineScope,
            configurationSnapshot: ConfigurationSnapshot,
        ): DetectingStageComponent
    }

    fun stage(): DetectingStage
}
