package com.talvario.mobilesdk.crash.internal

/**
 * allowed: the account has crash detection; isEnabled: the user enabled it on this device;
 * escalationAllowed: crashes may be escalated to EMS. Each is null until known.
 */
data class CrashDetectionStatus2(
    val allowed: Boolean?,
    @get:JvmName("getEnabled") val isEnabled: Boolean?,
    val escalationAllowed: Boolean? = null,
) {
    /** Whether the user disabled crash detection on this device; null while that is unknown. */
    val isDisabled: Boolean?
        get() = isEnabled?.not()
}
