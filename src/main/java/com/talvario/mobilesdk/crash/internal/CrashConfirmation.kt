package com.talvario.mobilesdk.crash.internal

/**
 * The crash states as the server writes them.
 */
enum class CrashConfirmation(val value: String) {
    TRIAGE("triage"),
    SERVICES("services"),
    CLOSED("closed"),
    PROCESSING("processing"),
    EMS_PENDING("ems_pending"),
}
