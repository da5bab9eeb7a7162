package com.talvario.mobilesdk.drivedetector.internal.battery

/**
 * The battery as the last battery-changed broadcast reported it; level is a fraction of 1.
 */
data class BatteryStatus(
    val status: Int,
    val level: Float,
    val isLow: Boolean,
    val isPowerSave: Boolean,
)
