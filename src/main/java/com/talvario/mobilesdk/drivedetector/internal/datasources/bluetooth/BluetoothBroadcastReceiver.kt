/*
 * Receives Android Bluetooth broadcasts and forwards only headset and A2DP connection-state
 * changes to the shared receiver held by DdInitializer, logging and dropping any other action.
 * Exceptions thrown while handling are caught and logged rather than propagated out of onReceive.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothHeadset
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talvario.mobilesdk.drivedetector.internal.init.DdInitializer
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger

class BluetoothBroadcastReceiver : BroadcastReceiver() {

    private val log = logger("DD.BluetoothBroadcastReceiver")

    override fun onReceive(context: Context?, intent: Intent?) {
        runCatching {
            log.i("Bluetooth broadcast")
            // A null intent gives a null action, which is not in the list, so it takes the ignore
            // branch.
            if (APPROVED_INTENTS.contains(intent?.action)) {
                DdInitializer.bluetoothReceiver.onReceive(intent)
            } else {
                log.w("Ignoring intent with irrelevant action", mapOf("action" to intent?.action.toString()))
            }
        }.onFailure {
            log.e("Bluetooth broadcast failed", throwable = it)
        }
    }

    private companion object {
        val APPROVED_INTENTS =
            listOf(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED, BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
    }
}
