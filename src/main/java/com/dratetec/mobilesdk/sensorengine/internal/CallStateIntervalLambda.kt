/*
 * On each pass, emits the call state only when the phone permission is granted, then waits.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DeviceStateSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Polls the call state every interval milliseconds while it has the phone permission.
 */
class CallStateIntervalLambda(
    private val owner: DeviceStateSource,
    private val interval: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Int>) -> Unit {
    @Suppress("DEPRECATION", "MissingPermission")
    override suspend fun invoke(collector: FlowCollector<Int>) {
        while (true) {
            // Checked on every pass, so a permission granted later starts emissions at the next
            // tick.
            if (owner.permissionChecker.hasPermission("android.permission.READ_PHONE_STATE")) {
                collector.emit(owner.telephonyManager.callState)
            }
            // The wait runs even without the permission, so the loop keeps polling.
            delay(interval)
        }
    }
}
