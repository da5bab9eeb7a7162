/*
 * Starts and stops movement-data recording and registers a Moving recording request with
 * UddCoordinator. enable launches the runner in the given scope and then requests a Moving run.
 * disable ends that request first, then cancels the recording job and waits for it to finish. A
 * mutex guards the job field, whose non-null value marks the enabled state, so a repeated enable
 * or disable is skipped.
 */
package com.talvario.sdk.internal.udd.selector

import javax.inject.Provider
import com.talvario.mobilesdk.core.internal.Logger
import com.talvario.sdk.internal.coordinate.RecordingType
import com.talvario.sdk.internal.coordinate.udd.UddCoordinator
import com.talvario.sdk.internal.udd.movement.MovementDataRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UddMovementDetector(
    private val uddCoordinator: UddCoordinator,
    private val scope: CoroutineScope,
    movementDataRunnerProvider: Provider<MovementDataRunner>
) : SelectedDriveDetector {

    private companion object {
        private const val TAG = "UddMovementDetector"
    }

    private val mutex = Mutex()
    /**
     * Stays non-null from enable until disable, even if the runner coroutine has already finished
     * on its own.
     */
    private var job: Job? = null

    /**
     * The first access happens inside the first launched coroutine, and the same instance is
     * reused on every later enable.
     */
    private val movementDataRecorder by lazy {
        movementDataRunnerProvider.get()
    }

    override suspend fun enable() {

        mutex.withLock {
            if (job != null) {
                Logger.d(TAG, "Skipping enable, already running")
            } else {
                Logger.d(TAG, "Enabling movement detection")
                // launch returns at once, so run() proceeds alongside the coordinator request that
                // follows.
                job = scope.launch {
                    movementDataRecorder.run()
                }
                uddCoordinator.requestUddRun(RecordingType.Moving)
            }
        }
    }

    override suspend fun disable() {
        mutex.withLock {
            job?.let { activeJob ->
                Logger.d(TAG, "Disabling movement detection")
                uddCoordinator.endUddRunRequest(RecordingType.Moving)
                // Suspends under the lock until the runner coroutine completes, so an enable
                // cannot start a second runner while the old one is still stopping.
                activeJob.cancelAndJoin()
                job = null
            } ?: Logger.d(TAG, "Skipping disable, not currently running")
        }
    }
}
