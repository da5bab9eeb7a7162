package com.talvario.sdk.internal.udd.movement

import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import com.talvario.sdk.internal.coordinate.ImpactCoordinator
import com.talvario.sdk.internal.coordinate.ImpactDetectionReason
import com.talvario.sdk.internal.coordinate.RecordingCoordinator
import com.talvario.sdk.internal.coordinate.RecordingType
import com.talvario.sdk.internal.udd.asStartStopTrigger
import com.talvario.sdk.internal.udd.shouldRecord

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.withContext

/**
 * This class handles the event-trigger system for movement data recording.
 * It starts and stops
 *      - impact detection, and
 *      - movement recording
 * based on onset and termination of vehicle motion, detected by the DriveDetector.
 */
internal class MovementDataRunnerImpl(
    private val driveDetector: DriveDetector,
    private val impactCoordinator: ImpactCoordinator,
    private val recordingCoordinator: RecordingCoordinator,
    private val movementReporter: MovementReporter,
) : MovementDataRunner {

    override suspend fun run() {
        try {
            Logger2.info(TAG, "Running")
            observeUddMovement()
        } finally {
            // Stopping the movement recording even if the coroutine is cancelled.
            withContext(NonCancellable) {
                Logger2.info(TAG, "Terminating movement recording")
                // This also runs when no recording was ever requested, because no state passed
                // shouldRecord().
                terminateMovementRecording()
                // Ends the reporter's ticker of a movement still going; without one it does nothing.
                movementReporter.reportMovementStop(null)
            }
        }
    }

    /**
     * Taking the latest DriveState off the DriveDetector and uses it to start or stop
     * the movement recording.
     */
    private suspend fun observeUddMovement() {
        // Only changes in shouldRecord() reach the collector, and the first one is always a
        // recording state, so a stop is never handled before a start. Repeated states on the same
        // side do nothing. collectLatest cancels the handling of a transition that is still
        // suspended when the next one arrives.
        driveDetector.state
            // Ignore states until the first one that should be recorded.
            .dropWhile { !it.shouldRecord() }
            .distinctUntilChangedBy { it.shouldRecord() }
            .collectLatest { state ->
                if (!state.shouldRecord()) {
                    Logger2.info(TAG, "Ending movement recording")
                    // The recording is ended before the stop is reported. Starts are reported
                    // before the recording is requested.
                    terminateMovementRecording()
                    movementReporter.reportMovementStop(state.asStartStopTrigger())
                } else {
                    Logger2.info(TAG, "Starting movement recording")
                    movementReporter.reportMovementStarts(state.asStartStopTrigger())
                    requestMovementRecording()
                }
            }
    }

    /**
     * Requests impact detection based on movement, and requests a movement recording.
     */
    private suspend fun requestMovementRecording() {
        impactCoordinator.requestImpactDetection(ImpactDetectionReason.Moving)
        recordingCoordinator.requestRecording(RecordingType.Moving)
    }

    /**
     * Ends the movement recording and the movement-based impact detection.
     */
    private suspend fun terminateMovementRecording() {
        // Teardown runs in the reverse order of requestMovementRecording.
        recordingCoordinator.endRecordingRequest(RecordingType.Moving)
        impactCoordinator.endImpactRequest(ImpactDetectionReason.Moving)
    }

    private companion object {
        const val TAG = "UddMovementDetector"
    }
}
