package com.talvario.sdk.internal.phoneonly

/** A run of speed readings of one kind while connected to one network; startTime 0 means none. */
data class WiFiSpeedStreak(val type: WiFiSpeedStreakType, val startTime: Long)
