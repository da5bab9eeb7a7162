package com.dratetec.mobilesdk.sensorengine.internal

import android.content.Intent
import android.os.BatteryManager
import app.sensor.BatteryConfiguration
import app.sensor.PowerStateFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * On each power trigger, reads the power state: whether power-save mode is on and whether the
 * device is plugged in, from the sticky battery broadcast.
 */
class PowerStateTransform(
    @Suppress("UNUSED_PARAMETER") configuration: BatteryConfiguration,
    private val owner: PowerStateFlow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, trigger: Any?) {
        val battery = owner.stickyIntentFetcher.createIntent(Intent.ACTION_BATTERY_CHANGED)
        val plugged = battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0
        collector.emit(mapOf("power_save_mode" to owner.powerManager.isPowerSaveMode, "powered" to (plugged != 0)))
    }
}
