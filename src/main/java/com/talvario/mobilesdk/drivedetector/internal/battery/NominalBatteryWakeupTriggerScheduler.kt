package com.talvario.mobilesdk.drivedetector.internal.battery

/**
 * Schedules the wake-up that checks the battery again once it may be back to nominal.
 */
interface NominalBatteryWakeupTriggerScheduler {
    fun schedule()

    fun cancel()
}
