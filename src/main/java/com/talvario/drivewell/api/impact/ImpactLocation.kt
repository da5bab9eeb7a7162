package com.talvario.drivewell.api.impact

/** Where and how the phone moved when an impact was detected. */
data class ImpactLocation(
    val timestamp: String,
    val latitude: Float,
    val longitude: Float,
    val altitude: Float,
    val bearing: Float,
    val horizontalAccuracy: Float
)
