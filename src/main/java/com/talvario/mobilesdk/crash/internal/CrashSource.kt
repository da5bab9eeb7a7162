package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The crashes of the signed-in device: read from the crash table, which a refresh replaces with the
 * server's list.
 */
internal class CrashSource(
    private val api: CrashAssistService,
    triageDao: TriageDao,
    private val workCacheDao: WorkCacheDao,
    private val idProvider: IdProvider,
    private val dispatcher: CoroutineDispatcher,
) : LogSink {
    override val crashes = triageDao.getCrashes().map { list -> list.map { it.toCrash() } }

    override suspend fun refresh() {
        val deviceId = idProvider.requireDeviceId()
        val fetched = withContext(dispatcher) { api.getCrashes(deviceId) }
        workCacheDao.replaceCrashes(fetched.mapNotNull { it.toEntity() })
    }
}
