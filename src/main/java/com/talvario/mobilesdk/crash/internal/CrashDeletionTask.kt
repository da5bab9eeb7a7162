/*
 * Declares one suspending job, run, for callers to launch and await.
 */
package com.talvario.mobilesdk.crash.internal

interface CrashDeletionTask {
    suspend fun run()
}
