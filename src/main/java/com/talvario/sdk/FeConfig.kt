package com.talvario.sdk

/**
 * Every field has a default, so FeConfig() enables no sensors.
 */
data class FeConfig(
    val enableGyro: Boolean = false,
    val enableMag: Boolean = false,
    val enablePressure: Boolean = false,
    val enableGrav: Boolean = false,
    val enableRawData: Boolean = false,
    val jsonTree: String? = null,
    val defaultSampleRate: Int = 0,
    val gyroDataFormatString: String? = null
)
