package com.talvario.sdk.internal.engine

import com.talvario.mobilesdk.core.internal.ServerSync
import com.talvario.sdk.CLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each server time the core learns (from the Date of its responses) goes to the filter engine, in
 * microseconds. A failing push is logged and the next time is pushed as usual.
 */
class ServerTimeUpdaterImpl(
    private val serverSync: ServerSync,
    private val filterEngine: FilterEngineInterface,
) : ServerTimeUpdater {
    override fun runIn(scope: CoroutineScope) {
        serverSync.serverTimeMillis()
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { millis ->
                try {
                    filterEngine.pushServerTimestamp(millis * 1000L)
                } catch (e: Exception) {
                    CLog.w(TAG, "could not push the server time", e)
                }
            }
            .catch { CLog.w(TAG, "server time updates ended", it) }
            .launchIn(scope)
    }

    private companion object {
        const val TAG = "ServerTimeUpdater"
    }
}
