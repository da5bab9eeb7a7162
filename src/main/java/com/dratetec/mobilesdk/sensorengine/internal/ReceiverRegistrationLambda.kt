/*
 * Bridges activity updates into a producer channel. It registers a broadcast receiver that feeds
 * the channel, then requests updates at the given interval through the pending intent. Task
 * cancellation and failure are routed to callbacks on the channel. It then suspends until the
 * channel closes, at which point the cleanup callback runs.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import android.app.PendingIntent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.google.android.gms.tasks.TaskExecutors

import kotlinx.coroutines.channels.awaitClose

import app.sensor.ActivityUpdateCallback
import app.sensor.ActivityUpdateReceiver
import app.sensor.GoogleActivityWrapper

class ReceiverRegistrationLambda(private val registry: GoogleActivityWrapper, private val filter: IntentFilter, private val intervalMillis: Long, private val pendingIntent: PendingIntent) {

    suspend fun register(channel: kotlinx.coroutines.channels.ProducerScope<Any?>) {
        val receiver = ActivityUpdateReceiver(channel)
        // The receiver uses the provider's background handler, so its callbacks run there and not
        // on the main thread.
        ContextCompat.registerReceiver(registry.context, receiver, filter, null, registry.handlerProvider.getBackgroundHandler(), 4)
        val activityRecognitionClient = registry.activityRecognitionClient
        val task = activityRecognitionClient.requestActivityUpdates(intervalMillis, pendingIntent)
        val callback = ActivityUpdateCallback(channel, 0)
        val executor = TaskExecutors.MAIN_THREAD
        // Only the cancel listener has an explicit executor, the main thread.
        task.addOnCanceledListener(executor, callback)
        task.addOnFailureListener(ActivityUpdateCallback(channel, 1))
        // Unregisters the receiver and the updates once the channel closes
        val cleanup = ReceiverCleanupCallback(registry, receiver, pendingIntent)
        channel.awaitClose(cleanup)
    }
}
