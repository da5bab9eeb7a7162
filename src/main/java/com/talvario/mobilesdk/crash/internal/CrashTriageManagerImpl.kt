package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager
import com.talvario.mobilesdk.crash.api.crashtriage.CrashTriageManager
import kotlinx.coroutines.flow.first

/**
 * Sends the user's triage answers for a stored crash, then fetches the crash list again, as the
 * crash's state changes with the answer.
 */
internal class CrashTriageManagerImpl(
    private val crashes: LogSink,
    private val repository: CrashTriageRepository,
    private val crashManager: CrashManager,
    private val mapper: TriageMapper,
) : CrashTriageManager {
    override suspend fun userVerification(crashId: String, verified: Boolean) {
        repository.userVerification(report(crashId), verified)
        crashManager.refresh()
    }

    override suspend fun requestEms(crashId: String, sendToEms: Boolean) {
        repository.requestEms(report(crashId), sendToEms)
        crashManager.refresh()
    }

    private suspend fun report(crashId: String): CrashTriageReport {
        val crash = crashes.crashes.first().firstOrNull { it.id == crashId }
        return mapper.toReport(requireNotNull(crash) { "Unknown crash $crashId" })
    }
}
