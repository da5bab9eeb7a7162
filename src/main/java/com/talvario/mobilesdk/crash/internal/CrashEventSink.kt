package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.crash.api.roadside.EmsService

/**
 * EMS requests; the crash list is fetched again after one, as the crash's state changes with it.
 */
internal class CrashEventSink(
    private val crashManager: CrashManager,
    private val workRepository: CrashWorkRepository,
) : EmsService {
    override suspend fun requestEms(crashId: String, extras: Map<String, Any>) {
        workRepository.requestEms(crashId, extras)
        crashManager.refresh()
    }
}
