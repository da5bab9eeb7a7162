package com.talvario.mobilesdk.crash.api.crashtriage

/**
 * The user's answers about a crash: whether the crash really happened, and whether to send EMS.
 */
interface CrashTriageManager {
    suspend fun userVerification(crashId: String, verified: Boolean)

    suspend fun requestEms(crashId: String, sendToEms: Boolean)
}
