/*
 * Delegates the bootstrapper's running stage to runDetectingStage, passing the factory, restart
 * channel and configuration snapshot in the same order it received them, with no added logic.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageComponent
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import kotlinx.coroutines.channels.Channel

internal suspend fun BootstrapperImpl.runningStage(
    detectingStageComponentFactory: DetectingStageComponent.Factory,
    restartChannel: Channel<Unit>,
    configurationSnapshot: ConfigurationSnapshot
) {
    runDetectingStage(
        detectingStageComponentFactory,
        restartChannel,
        configurationSnapshot
    )
}
