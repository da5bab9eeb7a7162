/*
 * Builds a triage report from a crash's id and driver id.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.model.Crash

class TriageMapper {
    internal fun toReport(crash: Crash) = CrashTriageReport(crash.id, crash.driverId)
}
