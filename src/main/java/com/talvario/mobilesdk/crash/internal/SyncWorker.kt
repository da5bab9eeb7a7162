/*
 * Declares a single suspending run operation for implementations to perform.
 */
package com.talvario.mobilesdk.crash.internal

interface SyncWorker {
    suspend fun run()
}
