package com.talvario.mobilesdk.crash.internal.network.impact

import kotlinx.serialization.Serializable

/**
 * An impact the sensor engine detected, as the crash server takes it.
 */
@Serializable
data class ImpactApiModel(
    val impactId: String,
    val attempt: Int,
    val timestamp: Long,
    val latitude: Double,
    val longitude: Double,
    val speed: Double,
    val driveId: String,
    val severity: Double,
)
