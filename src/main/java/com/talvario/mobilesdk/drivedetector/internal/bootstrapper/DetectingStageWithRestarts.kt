/*
 * Reads one configuration value from the SDK's effective-config flow, wraps it in a
 * ConfigurationSnapshot and runs the bootstrapper's detecting stage in a child coroutine until a
 * restart signal arrives.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageComponent
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Runs the detecting stage until a restart is requested, then cancels it.
internal suspend fun CoroutineScope.detectingStageWithRestarts(
    cmtDriveDetectorSdkConfiguration: CmtDriveDetectorSdkConfiguration,
    restartRequest: Channel<Unit>,
    bootstrapper: BootstrapperImpl,
    componentFactory: DetectingStageComponent.Factory
) {
    // first() suspends until the flow emits and takes only that value, so this run starts from a
    // single configuration read.
    val initialConfig = cmtDriveDetectorSdkConfiguration.effectiveConfig.first()
    val currentConfig = ConfigurationSnapshot(initialConfig)
    val job = launch {
        bootstrapper.runningStage(componentFactory, restartRequest, currentConfig)
    }
    // Suspends until one Unit is received, then the detecting job is cancelled and the function
    // returns.
    restartRequest.receive()
    job.cancel()
}
