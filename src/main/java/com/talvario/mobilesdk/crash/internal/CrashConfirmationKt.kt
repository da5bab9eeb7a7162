/*
 * Parses raw confirmation strings into CrashConfirmation values and maps those onto the public
 * EscalationState.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.api.crashmanagement.model.EscalationState

/**
 * Built once from every constant keyed by its value; with associateBy, a duplicate value would
 * keep the last constant.
 */
private val confirmationMap: Map<String, CrashConfirmation?> =
    CrashConfirmation.values().associateBy { it.value }

private val confirmationLookup: (String) -> CrashConfirmation? = {
    confirmationMap[it]
}

/**
 * Unknown strings, including case mismatches, throw IllegalStateException rather than returning
 * null.
 */
internal fun String.parseConfirmation(): CrashConfirmation = confirmationLookup(this)
    ?: error("Unexpected crash confirmation $this")

/**
 * The when has no else, so an added constant fails compilation until it is mapped.
 */
internal fun CrashConfirmation.toEscalationState(): EscalationState = when (this) {
    CrashConfirmation.TRIAGE -> EscalationState.TRIAGE
    CrashConfirmation.SERVICES -> EscalationState.SERVICES
    CrashConfirmation.CLOSED -> EscalationState.CLOSED
    CrashConfirmation.PROCESSING-> EscalationState.PROCESSING
    CrashConfirmation.EMS_PENDING -> EscalationState.EMS_PENDING
}
