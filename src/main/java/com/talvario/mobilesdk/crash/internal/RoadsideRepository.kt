package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.crash.api.roadside.TowService

/**
 * Tow requests; the crash list is fetched again after one, as the crash's state changes with it.
 */
internal class RoadsideRepository(
    private val crashManager: CrashManager,
    private val workRepository: CrashWorkRepository,
) : TowService {
    override suspend fun requestTow(crashId: String, extras: Map<String, Any>) {
        workRepository.requestTow(crashId, extras)
        crashManager.refresh()
    }
}
