package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DeviceStateSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current call state before the phone-state broadcasts, or nothing without the phone
 * permission.
 */
class CallStateUpdateLambda(
    private val owner: DeviceStateSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Int>) -> Unit {
    @Suppress("DEPRECATION", "MissingPermission")
    override suspend fun invoke(collector: FlowCollector<Int>) {
        if (owner.permissionChecker.hasPermission("android.permission.READ_PHONE_STATE")) {
            collector.emit(owner.telephonyManager.callState)
        }
    }
}
