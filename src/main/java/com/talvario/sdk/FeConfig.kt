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
) {
    /**
     * The settings as FeConfigFactoryImpl reads them: the gyroscope is always recorded, the
     * quaternion setting switches the gravity output and verbose debugging the raw data.
     */
    constructor(
        enableMag: Boolean,
        enablePressure: Boolean,
        enableQuaternion: Boolean,
        verboseDebug: Boolean,
        jsonTree: String?,
        defaultSampleRate: Int,
    ) : this(true, enableMag, enablePressure, enableQuaternion, verboseDebug, jsonTree, defaultSampleRate, null)
}
