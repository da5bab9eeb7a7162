/*
 * Starts and supervises the detecting stage of drive detection. run first notifies the dirty
 * geofence tracker, then launches each data source, updater and monitor in its own child
 * coroutine, and finally runs the state runner on the calling coroutine. Every task is wrapped in
 * runAndRecover, so a failure in one is logged and does not cancel the others or the stage. The
 * stage also gives its caller the state runner's non-null state changes, the event sink and the
 * restart requests.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting

import kotlinx.coroutines.flow.filterNotNull
import com.talvario.mobilesdk.drivedetector.internal.datasources.activity.UaRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.car.CarConnectionWatcher
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.GpsRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepCountRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.sensor.StepDetectRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.UatRequester
import com.talvario.mobilesdk.drivedetector.internal.datasources.uimode.UiModeRequester
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.DetectingDiagnosticsReporter
import com.talvario.mobilesdk.drivedetector.internal.event.EventQueue
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink
import com.talvario.mobilesdk.drivedetector.internal.fgs.FgsController
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceDebugger
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceErrorHandler
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceUpdater
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker
import com.talvario.mobilesdk.drivedetector.internal.geofence.manualgeofencebreaks.ManualGeofenceBreaks
import com.talvario.mobilesdk.drivedetector.internal.monitors.GlobalMonitors
import com.talvario.mobilesdk.drivedetector.internal.restart.RestartManager
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateRunner
import com.talvario.mobilesdk.drivedetector.internal.trip.TripUpdater
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakelockRequester
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

/**
 * Holds only injected collaborators and keeps no state of its own beyond the logger, so each call
 * to run launches every task again against the same instances.
 */
internal class DetectingStageImpl(
    private val eventQueue: EventQueue,
    private val stateRunner: StateRunner,
    private val gpsRequester: GpsRequester,
    private val uaRequester: UaRequester,
    private val stepCountRequester: StepCountRequester,
    private val stepDetectRequester: StepDetectRequester,
    private val uiModeRequester: UiModeRequester,
    private val carConnectionWatcher: CarConnectionWatcher,
    private val tripUpdater: TripUpdater,
    private val geofenceUpdater: GeofenceUpdater,
    private val manualGeofenceBreaks: ManualGeofenceBreaks,
    private val fgsController: FgsController,
    private val _eventSink: EventSink,
    private val uatRequester: UatRequester,
    private val wakelockRequester: WakelockRequester,
    private val globalMonitors: GlobalMonitors,
    private val geofenceDebugger: GeofenceDebugger,
    private val detectingDiagnosticsReporter: DetectingDiagnosticsReporter,
    private val dirtyGeofenceTracker: DirtyGeofenceTracker,
    private val geofenceErrorHandler: GeofenceErrorHandler,
    private val restartManager: RestartManager,
) : DetectingStage {
    private val log = logger("DD.DetectingStage")
    /**
     * Null values from the state runner are dropped, so collectors only ever receive actual state
     * changes.
     */
    override fun getState(): kotlinx.coroutines.flow.Flow<com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange> = stateRunner.state.filterNotNull()
    override suspend fun eventSink(): EventSink = _eventSink
    override fun getRestartRequests() = restartManager.restartRequests()
    /**
     * coroutineScope returns only after stateRunner.run and every launched child have finished,
     * and cancelling the caller cancels all of them together.
     */
    override suspend fun run() = coroutineScope {
        log.i("run")
        // Called directly before any launch, so it has completed before any of the launched tasks
        // starts running.
        log.runAndRecover { dirtyGeofenceTracker.onDetectingStageStart() }

        // The list order is only the launch order; the tasks then run concurrently and none waits
        // for another to finish.
        listOf<suspend () -> Unit>(
            { detectingDiagnosticsReporter.run() },
            { uatRequester.requestUat() },
            { eventQueue.run() },
            { gpsRequester.run() },
            { uaRequester.run() },
            { stepCountRequester.run() },
            { stepDetectRequester.run() },
            { uiModeRequester.run() },
            { carConnectionWatcher.run() },
            { wakelockRequester.run() },
            { tripUpdater.run() },
            { geofenceUpdater.run() },
            { manualGeofenceBreaks.run() },
            { fgsController.run() },
            { globalMonitors.run() },
            { geofenceDebugger.run() },
            { geofenceErrorHandler.run() },
        ).forEach {
            // Each task is a child of the coroutineScope, so it is cancelled along with the
            // stage's scope.
            launch {
                // Here it is the list element, not the launch receiver; catching errors inside the
                // child keeps one failing source from failing the parent scope and its siblings.
                log.runAndRecover { it() }
            }
        }

        // block here until the stateRunner is done running
        log.runAndRecover { stateRunner.run() }
    }
}

// Runs the block and logs any error other than cancellation instead of rethrowing it
private inline fun Logger.runAndRecover(block: () -> Unit) {
    try {
        block()
    } catch (t: Throwable) {
        // Cancellation is caught as well but neither logged nor rethrown, so the block simply ends
        // and the caller carries on as if it had returned normally.
        if (t !is CancellationException) {
            this.e("Suppressed error", throwable = t)
        }
    }
}
