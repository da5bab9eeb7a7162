/*
 * Exposes Android broadcasts for the requested actions as a cold Flow of Intents. Each collection
 * builds its own filter and receiver, pushes matching intents into the flow's channel, and
 * unregisters the receiver when collection ends.
 */
package com.talvario.mobilesdk.drivedetector.util.internal.broadcastflow

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow.BroadcastFlow
import com.talvario.mobilesdk.drivedetector.util.tminternal.logging.logIfFailed
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class BroadcastFlowImpl(
    val context: Context,
) : BroadcastFlow {

    private val log: Logger = logger("DD.BroadcastFlow")

    override fun broadcasts(vararg actions: String): Flow<Intent> = callbackFlow {
        val filter = IntentFilter()
        for (action in actions) {
            filter.addAction(action)
        }

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    // Null intents are dropped, and only actions from the requested list are
                    // forwarded.
                    if (intent.action in actions) {
                        // trySend does not suspend inside onReceive; if the channel buffer is
                        // full, the intent is dropped and the failed result goes to logIfFailed.
                        trySend(intent).logIfFailed(log, "BroadcastFlowImpl")
                    }
                }
            }
        }
        context.registerReceiver(receiver, filter)

        // Suspends until the collector cancels or the channel closes, so the receiver stays
        // registered exactly as long as collection runs.
        awaitClose {
            context.unregisterReceiver(receiver)
        }
    }
}
