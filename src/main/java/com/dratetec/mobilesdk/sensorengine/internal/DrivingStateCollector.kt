/*
 * Collects the recording manager's "DrivingState" stream and passes each change to a
 * DrivingStateCallback bound to the host, suspending until the stream ends or the scope is
 * cancelled.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import androidx.compose.foundation.text.input.internal.a_2

import kotlinx.coroutines.flow.distinctUntilChangedBy

import app.sensor.DrivingStateCallback
import app.sensor.FlowAdapter
import app.sensor.RecordingStarter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DrivingStateCollector(private val host: RecordingStarter) : suspend (CoroutineScope) -> Unit {

    constructor(host: RecordingStarter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(host)

    override suspend fun invoke(scope: CoroutineScope) = collectDrivingState()

    suspend fun collectDrivingState() {
        // A value whose DrivingStateKeySelector key equals the previous value's key is dropped, so
        // a repeated state reaches the callback once.
        val flow = host.recordingManager.observe("DrivingState").distinctUntilChangedBy(DrivingStateKeySelector)
        val lambda = a_2(18, host)
        val callback = DrivingStateCallback(lambda, host)
        flow.collect(FlowAdapter(callback))
    }
}
