/*
 * Tears down an activity update flow using the receiver and pending intent it registered: it
 * unregisters the receiver from the wrapper's context, then removes the client's updates for that
 * intent.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import app.sensor.GoogleActivityWrapper
import com.google.android.gms.location.ActivityRecognitionClient

/**
 * When the activity update flow ends: unregisters its receiver and removes the activity updates.
 */
class ReceiverCleanupCallback(
    private val wrapper: GoogleActivityWrapper,
    private val receiver: BroadcastReceiver,
    private val pendingIntent: PendingIntent,
) : () -> Unit {
    @SuppressLint("MissingPermission")
    override fun invoke() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and in that case the removal below does not run.
        wrapper.context.unregisterReceiver(receiver)
        (wrapper.activityRecognitionClient as ActivityRecognitionClient).removeActivityUpdates(pendingIntent)
    }
}
