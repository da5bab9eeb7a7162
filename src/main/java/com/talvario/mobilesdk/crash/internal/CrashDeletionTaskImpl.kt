/*
 * Watches the host's session and clears the crash user data each time the session becomes absent.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Deletes the stored settings and roadside data when the user signs out.
 */
internal class CrashDeletionTaskImpl(
    private val triageManager: TriageManager,
    private val idProvider: IdProvider,
    private val clock: WallClock,
) : CrashDeletionTask {
    override suspend fun run() {
        // Example: sessions A, A, null, null, B, null map to true, true, false, false, true,
        // false; distinctUntilChanged leaves true, false, true, false, so two clears run.
        idProvider.sessionInfo().map { it != null }.distinctUntilChanged().filter { !it }.collect {
            CrashLogger.d(TAG, "Signed out at ${clock.now()}: deleting crash settings and roadside data")
            triageManager.clearUserData()
        }
    }

    private companion object {
        const val TAG = "CrashDeletionTask"
    }
}
