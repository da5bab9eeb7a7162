package com.dratetec.mobilesdk.sensorengine.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.sensor.BroadcastReceiverFlows
import app.sensor.NamedComponent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers one receiver for all the given broadcast actions and sends every intent it receives
 * into the flow; the receiver is unregistered when the flow's collector goes away.
 */
class BroadcastReceiverBlock(
    private val owner: BroadcastReceiverFlows,
    private val broadcasts: Array<out NamedComponent>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Intent>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Intent>) {
        val filter = IntentFilter()
        broadcasts.forEach { filter.addAction(it.name) }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                scope.trySend(intent)
            }
        }
        ContextCompat.registerReceiver(owner.context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        scope.awaitClose { owner.context.unregisterReceiver(receiver) }
    }
}
