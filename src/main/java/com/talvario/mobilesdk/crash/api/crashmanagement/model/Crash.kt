package com.talvario.mobilesdk.crash.api.crashmanagement.model

import java.time.Instant

/**
 * A crash the server detected. driverId is the device id the server filed it under.
 */
data class Crash(
    val id: String,
    val driverId: String,
    val type: String?,
    val escalationState: EscalationState,
    val createdAt: Instant,
)
