/*
 * Two suspend calls, each taking a triage report plus the user's verification or EMS choice.
 */
package com.talvario.mobilesdk.crash.internal

internal interface CrashTriageRepository {
    suspend fun userVerification(crashTriageReport: CrashTriageReport, userVerification: Boolean)

    suspend fun requestEms(crashTriageReport: CrashTriageReport, sendToEms: Boolean)
}
