package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.model.Crash
import kotlinx.coroutines.flow.Flow

/**
 * The crash list: stored crashes, and a refresh from the server.
 */
interface LogSink {
    val crashes: Flow<List<Crash>>

    suspend fun refresh()
}
