/*
 * Merges configuration emissions, system and app-local broadcasts and a one-minute ticker into one
 * flow, and each item calls mode.refresh(). run() suspends while it collects and never completes
 * on its own, because the ticker never ends.
 */
package com.talvario.sdk.internal.udd.dd.suspended

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talvario.mobilesdk.commonapi.tminternal.SuspendedMode
import com.talvario.sdk.internal.config.SdkConfiguration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Refreshes the suspended mode whenever a non-start reason may have changed: settings, login,
 * airplane mode, battery, power saving, Bluetooth, and once a minute for dates and standby.
 */
class SuspendedModeRefreshTrigger(
    private val mode: SuspendedMode,
    private val context: Context,
    private val configuration: SdkConfiguration,
) {
    /**
     * callbackFlow is cold, so the receivers are registered only while run() is collecting.
     * awaitClose removes them when collection is cancelled.
     */
    private val systemEvents = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(intent.action)
            }
        }
        val system = IntentFilter().apply {
            addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
            addAction(Intent.ACTION_BATTERY_LOW)
            addAction(Intent.ACTION_BATTERY_OKAY)
            addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }
        val local = IntentFilter().apply {
            addAction("com.talvario.action.CONFIGURATION_CHANGED")
            addAction("com.talvario.action.ACTION_USER_AUTH_CHANGE")
            addAction("com.talvario.action.ACTION_LOCATION_PERMISSION_CHANGED")
            addAction("com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED")
        }
        // The system filter is registered with the context and the app-internal actions with
        // LocalBroadcastManager, so one receiver hears both kinds.
        context.registerReceiver(receiver, system)
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, local)
        awaitClose {
            context.unregisterReceiver(receiver)
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        }
    }

    private val ticks = flow {
        while (true) {
            // The delay comes before the emit, so the first tick arrives one minute after
            // collection starts, not at once.
            delay(1.minutes)
            emit("tick")
        }
    }

    suspend fun run() {
        // The value of each item is ignored. Any source firing leads to the same refresh() call.
        merge(configuration.effectiveConfig.map { "config" }, systemEvents, ticks).collect { mode.refresh() }
    }
}
