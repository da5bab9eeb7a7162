/*
 * A decorator that logs each triage call with slogged and forwards its arguments unchanged to the
 * delegate.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashtriage.CrashTriageManager
import com.talvario.mobilesdk.internalcoreapi.internal.AnalyticsSink
import com.talvario.mobilesdk.internalcoreapi.internal.slogged

class LoggingCrashTriageManager(
    private val delegate: CrashTriageManager,
    private val apiLogger: AnalyticsSink,
) : CrashTriageManager {
    /**
     * Logs the crash id and the verified flag, turned into a string, as fields.
     */
    override suspend fun userVerification(crashId: String, verified: Boolean) = slogged(
        apiLogger, "userVerification", mapOf("crashId" to crashId, "verified" to verified.toString())
    ) { delegate.userVerification(crashId, verified) }

    /**
     * Same pattern, with sendToEms as the logged flag.
     */
    override suspend fun requestEms(crashId: String, sendToEms: Boolean) = slogged(
        apiLogger, "requestEms", mapOf("crashId" to crashId, "sendToEms" to sendToEms.toString())
    ) { delegate.requestEms(crashId, sendToEms) }
}
