package com.talvario.sdk.internal.udd.dd

import com.talvario.mobilesdk.core.internal.Logger
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector.State.On
import com.talvario.sdk.TelematicsCommand
import com.talvario.sdk.TelematicsController
import com.talvario.sdk.internal.udd.asStartStopTrigger
import com.talvario.sdk.internal.udd.shouldRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.withContext

/**
 * Implementation of [TelematicsManagerCoordinator] that starts and stops recording through the
 * [TelematicsController] depending on whether the app should be recording based on [DriveDetector] state.
 */
class TelematicsManagerCoordinatorImpl(
    private val telematicsController: TelematicsController,
    private val driveDetector: DriveDetector
) : TelematicsManagerCoordinator {
    companion object {
        const val TAG = "TelematicsManagerCoordinator"
    }

    /**
     * Listens for [DriveDetector.State] changes and calls [TelematicsController.start] when the
     * state says recording should happen and [TelematicsController.stop] when it says it should not.
     */
    override suspend fun run() {
        Logger.i(TAG, "Running.")

        // The null seed is emitted first and removed by filterNotNull; each later value takes its
        // phantom flag from the value before it.
        driveDetector.state
            .scan(null) { old: InternalState?, new: DriveDetector.State -> InternalState.create(old, new) }
            .filterNotNull()
            .distinctUntilChanged { old, new ->
                old.state.shouldRecord() == new.state.shouldRecord()
            }
            .collect {
                val reason = it.state.asStartStopTrigger()
                val shouldRecord = it.state.shouldRecord()
                Logger.i(TAG, "State change.", mapOf(
                    "state" to it.state.stateName,
                    "reason" to reason,
                    "shouldRecord" to shouldRecord.toString())
                )
                if (shouldRecord) {
                    Logger.i(TAG, "Starting recording.")
                    telematicsController.start(TelematicsCommand.Start.UddStart(reason))
                } else {
                    // Stop recording on the IO dispatcher
                    withContext(Dispatchers.IO) {
                        Logger.i(TAG, "Stopping recording.", mapOf("phantom" to it.phantom.toString()))
                        telematicsController.stop(TelematicsCommand.Stop.UddStop(reason, it.phantom))
                    }
                }
            }
    }

    /**
     * Helper class to track when we should enable and disable manual phantom triggers based on
     * DriveDetector state
     */
    private data class InternalState(
        val state: DriveDetector.State,
        val phantom: Boolean
    ) {
        companion object {
            /**
             * Phantom is true only when the previous state was On.Movement and the new one is not
             * On.Driving. With no previous state it is false, and Movement followed by Driving
             * also gives false.
             */
            fun create(old: InternalState?, state: DriveDetector.State): InternalState {
                // Unless DriveDetector detects a drive,
                // we should only enable phantom triggers when the user just started moving.
                val enablePhantomTrigger = old?.state is On.Movement && state !is On.Driving

                return InternalState(state, enablePhantomTrigger)
            }
        }
    }
}
