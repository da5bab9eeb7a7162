/*
 * Starts and stops driving detection as one guarded toggle. Enabling launches the telematics
 * coordinator's run loop in the supplied scope and requests a Driving run from the UDD
 * coordinator. Disabling ends that request, then cancels the loop and waits for it. A mutex
 * serializes both calls, and a non-null detectionJob marks the running state, so repeated calls
 * are skipped.
 */
package com.talvario.sdk.internal.udd.selector

import com.talvario.mobilesdk.core.internal.Logger2
import com.talvario.sdk.internal.coordinate.RecordingType
import com.talvario.sdk.internal.coordinate.udd.UddCoordinator
import com.talvario.sdk.internal.udd.dd.TelematicsManagerCoordinatorImpl
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class UnifiedDriveDetector(
    private val uddCoordinator: UddCoordinator,
    private val scope: CoroutineScope,
    telematicsManagerCoordinatorProvider: Provider<TelematicsManagerCoordinatorImpl>
) : SelectedDriveDetector {

    private companion object {
        const val TAG = "UnifiedDriveDetector"
    }

    private val mutex = Mutex()
    /**
     * Resolved from the provider on first use inside the launched job, not at construction.
     */
    private val telematicsManagerCoordinator by lazy {
        telematicsManagerCoordinatorProvider.get()
    }
    private var detectionJob: Job? = null

    override suspend fun enable() {
        mutex.withLock {
            if (detectionJob != null) {
                Logger2.log(TAG, "Skipping enable, already running")
                return
            }

            Logger2.log(TAG, "Enabling drive detection")

            // The job lives in the caller-supplied scope, so it outlives this call; its handle is
            // kept for disable to cancel.
            detectionJob = scope.launch { telematicsManagerCoordinator.run() }

            uddCoordinator.requestUddRun(RecordingType.Driving)
        }
    }

    override suspend fun disable() {
        mutex.withLock {
            if (detectionJob == null) {
                Logger2.log(TAG, "Skipping disable, not currently running")
                return
            }

            val toDisable = detectionJob!!

            Logger2.log(TAG, "Disabling drive detection")

            withContext(Dispatchers.Default) {
                // End the run request, then wait for the detection job to finish
                uddCoordinator.endUddRunRequest(RecordingType.Driving)

                // Joining while the mutex is held stops a concurrent enable from starting a second
                // run before this one ends.
                toDisable.cancelAndJoin()
            }

            // Cleared only after the join, so the next enable launches a fresh job.
            detectionJob = null
        }
    }
}
