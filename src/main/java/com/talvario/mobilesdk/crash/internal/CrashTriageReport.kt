package com.talvario.mobilesdk.crash.internal

/**
 * Which crash a triage answer is about, and the device id it is sent for.
 */
internal data class CrashTriageReport(val crashId: String?, val driverId: String)
