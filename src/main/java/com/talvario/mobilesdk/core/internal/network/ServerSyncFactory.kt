/*
 * Holds the newest server time in a state flow that starts as null. Each onServerTime call
 * overwrites the value, and each get() on the factory makes a fresh holder that shares no state
 * with earlier ones.
 */
package com.talvario.mobilesdk.core.internal.network

import com.talvario.mobilesdk.core.internal.ServerSync
import dagger.internal.Factory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Keeps the latest server time that an answer's Date header told. */
class ServerSyncImpl : ServerSync {
    private val serverTime = MutableStateFlow<Long?>(null)

    override fun serverTimeMillis(): Flow<Long?> = serverTime.asStateFlow()

    override fun onServerTime(millis: Long) {
        serverTime.value = millis
    }
}

object ServerSyncFactory : Factory<ServerSync> {
    @JvmStatic
    fun create(): ServerSyncFactory = this

    override fun get(): ServerSync = ServerSyncImpl()
}
