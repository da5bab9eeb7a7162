package com.talvario.mobilesdk.crash.api.crashmanagement

import com.talvario.mobilesdk.crash.api.crashmanagement.model.Crash
import kotlinx.coroutines.flow.Flow

/**
 * The crashes the server holds for this device, as last fetched; refresh fetches them again.
 */
interface CrashManager {
    val crashes: Flow<List<Crash>>

    suspend fun refresh()
}
