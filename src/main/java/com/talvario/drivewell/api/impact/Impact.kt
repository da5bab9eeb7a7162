package com.talvario.drivewell.api.impact

/** An impact the phone detected during a trip. */
data class Impact(
    val impactId: Long,
    val driveId: Long,
    val severity: Int,
    val timestamp: String,
    val location: ImpactLocation,
    val isSimulated: Boolean,
    val createdAt: String,
    val uuid: String
)
