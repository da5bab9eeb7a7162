package com.dratetec.mobilesdk.sensorengine.internal

import android.app.PendingIntent
import android.content.IntentFilter
import app.sensor.GoogleActivityWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * Requests activity updates at the given interval and sends what the wrapper's receiver gets
 * into the flow, as ReceiverRegistrationLambda registers them.
 */
class ActivityUpdatesFlowBlock(
    private val wrapper: GoogleActivityWrapper,
    private val filter: IntentFilter,
    private val intervalMillis: Long,
    private val pendingIntent: PendingIntent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        ReceiverRegistrationLambda(wrapper, filter, intervalMillis, pendingIntent).register(scope)
    }
}
