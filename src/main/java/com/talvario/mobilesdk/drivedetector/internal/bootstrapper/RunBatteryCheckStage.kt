/*
 * Runs the battery check stage and gates the rest of bootstrapping on its result. The stage runs
 * in a child coroutine while its batteryOk flow is collected. Each distinct value is reported to
 * the state aggregator. True continues into the permission check stage, and false notifies the
 * geofence tracker.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews.BadNews
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.batterycheck.BatteryCheckStageComponent
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

internal suspend fun BootstrapperImpl.batteryCheckStage(
    componentFactory: BatteryCheckStageComponent.Factory,
    configuration: CmtDriveDetectorConfiguration
) {
    coroutineScope {
        try {
            val component = componentFactory.make(this, configuration)
            val stage = component.stage()
            launch {
                try {
                    stage.run()
                } catch (e: Throwable) {
                    if (e !is CancellationException) log.e("Suppressed error", throwable = e)
                }
            }
            // collectLatest cancels the previous block when a new value arrives, so a running
            // permission check stops once the battery turns false.
            stage.batteryOk.distinctUntilChanged().reportingBadNews(BadNews.LowBattery) { !it }.collectLatest { isBatteryOk ->
                stateAggregator.reportBatteryOk(isBatteryOk)
                if (isBatteryOk) {
                    val factory = component.nextStageFactory()
                    runPermissionCheckStage(factory)
                } else {
                    dirtyGeofenceTracker.onLowBattery()
                }
            }
        } finally {
            // Resets to null on every exit, including cancellation.
            stateAggregator.reportBatteryOk(null)
        }
    }
}
