package com.dratetec.mobilesdk.sensorengine.internal

import android.app.PendingIntent
import android.content.Intent
import app.sensor.ActivityTransitionManager
import com.dratetec.mobilesdk.sensorengine.internal.wakeup.WakeupActivityReceiver

/**
 * The intent activity transitions are delivered with: a broadcast to WakeupActivityReceiver,
 * mutable so that the transition result can be filled in.
 */
class ActivityTransitionPendingIntentProvider(private val manager: ActivityTransitionManager) : () -> PendingIntent {
    override fun invoke(): PendingIntent = PendingIntent.getBroadcast(
        manager.context, 0, Intent(manager.context, WakeupActivityReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
    )
}
