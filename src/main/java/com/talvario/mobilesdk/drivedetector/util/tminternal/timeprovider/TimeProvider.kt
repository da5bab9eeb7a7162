package com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider

/**
 * The device clocks: wall clock, realtime since boot (with deep sleep), uptime (without) and the
 * boot count that tells realtime values of different boots apart.
 */
interface TimeProvider {
    fun bootCount(): Int

    fun elapsedRealtimeNanos(): Long

    fun systemMillis(): Long

    fun uptimeMillis(): Long
}
