package com.talvario.mobilesdk.crash.internal.network.crashassist.model

import kotlinx.serialization.Serializable

/**
 * A crash as the server lists it; confirmation is a CrashConfirmation value and createdAt an
 * ISO-8601 instant.
 */
@Serializable
data class CrashApiModel(
    val id: String,
    val driverId: String,
    val type: String? = null,
    val confirmation: String,
    val createdAt: String,
)
