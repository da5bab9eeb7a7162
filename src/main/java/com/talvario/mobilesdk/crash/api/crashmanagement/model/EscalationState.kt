package com.talvario.mobilesdk.crash.api.crashmanagement.model

/**
 * How far a crash has been escalated: awaiting the user's triage, services offered, EMS pending,
 * being processed, or closed.
 */
enum class EscalationState {
    TRIAGE,
    SERVICES,
    CLOSED,
    PROCESSING,
    EMS_PENDING,
}
