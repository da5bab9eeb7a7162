/*
 * Turns battery-changed broadcasts into a stream of "battery ok" flags and keeps the wakeup
 * scheduler in step with that stream. Each broadcast intent is parsed into a BatteryStatus, and
 * repeats are dropped. Each new status is logged and pushed to the diagnostic sink before being
 * reduced to a boolean. The boolean is deduplicated again, so the scheduler is asked to schedule
 * when the flag becomes false and to cancel when it becomes true. Nothing runs until the flow is
 * collected, and each read of the getter builds a fresh pipeline.
 */
package com.talvario.mobilesdk.drivedetector.internal.battery

import android.annotation.SuppressLint
import android.content.Intent
import android.os.BatteryManager
import android.os.PowerManager
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters.toDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow
import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Helper class for receiving battery state with some additional processing.
 * The battery status is logged and pushed as a diagnostic event, and wakeup triggers
 * are scheduled while the battery is low and cancelled once it is ok again.
 */
internal class BatteryObserverImpl(
    private val broadcastFlow: BroadcastFlow,
    private val buildVersion: BuildVersion,
    private val nominalBatteryWakeupTriggerScheduler: NominalBatteryWakeupTriggerScheduler,
    private val powerManager: PowerManager,
    private val timeProvider: TimeProvider,
    private val diagnosticEventSink: DiagnosticEventSink,
) : BatteryObserver {

    /**
     * The second distinctUntilChanged keeps level-only changes away from the scheduler: levels
     * 0.40 then 0.39, both not low, yield one true.
     */
    override val batteryOk: Flow<Boolean>
        get() = broadcastFlow.broadcasts(Intent.ACTION_BATTERY_CHANGED)
            .map(::toBatteryStatus)
            .distinctUntilChanged()
            .onEach { log.i("Battery status", it.asCallSite() ) }
            .onEach { diagnosticEventSink.pushEvent(it.toDiagnosticEvent(timeProvider.systemMillis())) }
            .map(::isBatteryOk)
            .distinctUntilChanged()
            .onEach { maintainWakeupTrigger(it) }

    /**
     * Values are flattened to strings for the log call, with the numeric status turned into a name
     * by Int.asCallSite.
     */
    private fun BatteryStatus.asCallSite(): Map<String, String> = mapOf(
        "status" to status.asCallSite(),
        "level" to level.toString(),
        "isLow" to isLow.toString(),
        "isPowerSave" to isPowerSave.toString(),
    )

    /**
     * Codes outside the listed constants become "UNKNOWN_VALUE(n)", so a missing EXTRA_STATUS is
     * logged as "UNKNOWN_VALUE(-1)".
     */
    private fun Int.asCallSite(): String = when (this) {
        BatteryManager.BATTERY_STATUS_UNKNOWN -> "UNKNOWN"
        BatteryManager.BATTERY_STATUS_CHARGING -> "CHARGING"
        BatteryManager.BATTERY_STATUS_DISCHARGING -> "DISCHARGING"
        BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "NOT_CHARGING"
        BatteryManager.BATTERY_STATUS_FULL -> "FULL"
        else -> "UNKNOWN_VALUE($this)"
    }

    /**
     * A low battery still counts as ok while charging or full: isLow with DISCHARGING gives false,
     * isLow with CHARGING gives true.
     */
    private fun isBatteryOk(batteryStatus: BatteryStatus): Boolean =
        !batteryStatus.isLow || batteryStatus.status in CHARGING_STATUSES

    /**
     * The flag reaching this point has already been deduplicated, so after the first value
     * schedule and cancel alternate rather than repeating on every broadcast.
     */
    private fun maintainWakeupTrigger(batteryOk: Boolean) {
        if (batteryOk) {
            nominalBatteryWakeupTriggerScheduler.cancel()
        } else {
            nominalBatteryWakeupTriggerScheduler.schedule()
        }
    }

    @SuppressLint("InlinedApi")
    private fun toBatteryStatus(intent: Intent): BatteryStatus {
        // Level is level/scale as a fraction, so level 30 with scale 100 gives 0.3.
        fun getLevel(intent: Intent): Float {
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val batteryLevel = level.toFloat() / scale.toFloat()

            return when {
                // A missing extra (-1) or a ratio outside 0..1 falls back to the neutral 0.5
                // rather than reporting an empty or full battery.
                scale == -1 || level == -1 || batteryLevel < 0.0f || batteryLevel > 1.0f -> 0.5f
                else -> batteryLevel.coerceIn(0.0f, 1.0f)
            }
        }

        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val level = getLevel(intent)
        // From API 28 the platform's low-battery extra is used, and it defaults to false when
        // absent. Older versions treat 15% or less as low, so the 0.5 fallback is never low there.
        val isLow = when {
            buildVersion.isAndroid28OrNewer() -> intent.getBooleanExtra(BatteryManager.EXTRA_BATTERY_LOW, false)
            else -> level <= BATTERY_OK_THRESHOLD_PRE_API_28
        }
        // A failure reading power-save mode yields false instead of ending the flow.
        val isPowerSave = runCatching { powerManager.isPowerSaveMode }.getOrDefault(false)

        return BatteryStatus(
            status = status,
            level = level,
            isLow = isLow,
            isPowerSave = isPowerSave,
        )
    }

    companion object {
        /**
         * FULL is grouped with CHARGING, so a full battery on the charger is always ok.
         */
        val CHARGING_STATUSES = listOf(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_FULL)
        private const val BATTERY_OK_THRESHOLD_PRE_API_28 = 0.15f
    }

    private val log: Logger = logger("DD.BatteryObserver")
}
