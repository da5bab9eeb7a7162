/*
 * Wraps DwDriveDetectionTriggers as a SelectedDriveDetector, so that enable and disable pass
 * through to the triggers only when the running state actually changes. Both suspend calls take
 * the same mutex around the running flag, and disable's teardown runs on the Default dispatcher
 * while the lock is still held.
 */
package com.talvario.sdk.internal.udd.selector

import com.talvario.mobilesdk.core.internal.Logger
import com.talvario.sdk.internal.udd.dd.DwDriveDetectionTriggers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LegacyDriveDetector(
    val dwLegacyTriggers: DwDriveDetectionTriggers
) : SelectedDriveDetector {

    private companion object {
        private const val TAG = "LegacyDriveDetector"
    }

    // serializes enable/disable calls so the running flag stays consistent
    private val mutex = Mutex()
    /**
     * True only between a completed enable and the next disable, and read or written only inside
     * the mutex.
     */
    private var running = false

    override suspend fun enable() {
        mutex.withLock {
            if (running) {
                Logger.d(TAG, "Skipping enable, already running")
            } else {
                Logger.d(TAG, "Enabling legacy detection")
                dwLegacyTriggers.enable()
                // Set only after enable() returns, so if it throws the flag stays false and a
                // later enable retries.
                running = true
            }
        }
    }

    override suspend fun disable() {
        mutex.withLock {
            if (running) {
                Logger.d(TAG, "Disabling legacy detection")
                // The lock stays held while this suspends, so a concurrent enable waits until
                // teardown has finished.
                withContext(Dispatchers.Default) { dwLegacyTriggers.disable() }
                running = false
            } else {
                Logger.d(TAG, "Skipping disable, not currently running")
            }
        }
    }

}
