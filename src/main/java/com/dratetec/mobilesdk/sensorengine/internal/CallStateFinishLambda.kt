package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DeviceStateSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Before the call state is collected, hands the phone permission to the permission watcher, which
 * deals with it when it is missing.
 */
class CallStateFinishLambda(
    private val owner: DeviceStateSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        val permissions = listOf("android.permission.READ_PHONE_STATE")
        owner.permissionWatcher.processPending(permissions)
    }
}
