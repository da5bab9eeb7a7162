package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ObservedStateProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Before the activity updates are collected, has the activity-recognition permission checked, as
 * ActivityRecognitionPermissionCheck does.
 */
class DelayFlowPermissionCheck(
    private val owner: ObservedStateProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = ActivityRecognitionPermissionCheck(owner).check()
}
