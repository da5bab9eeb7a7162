/*
 * Keeps the tag scan alive across Bluetooth outages. plant registers one receiver for both the
 * system adapter-state broadcast and a local permission-changed broadcast, and each qualifying
 * broadcast launches connectionUtility.startScan(BtScanType.TAG) on the injected scope. uproot
 * removes both registrations. The planted flag is read and written only under the instance lock,
 * so repeated plant or uproot calls do nothing.
 */
package com.talvario.sdk.btpersistentscan

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talvario.sdk.BtScan8ConnectionUtility
import com.talvario.sdk.BtScanType
import com.talvario.sdk.CLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Restarts the tag scan when Bluetooth is switched on or its permission is granted: Android drops
 * background scans when the adapter goes off.
 */
class BtReactivePlanterImpl(
    private val connectionUtility: BtScan8ConnectionUtility,
    private val context: Context,
    private val localBroadcastManager: LocalBroadcastManager,
    private val scope: CoroutineScope,
) : BtReactivePlanter {
    private var planted = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any action other than the adapter-state change, which here can only be the
            // permission broadcast, counts as on. A state change counts only for STATE_ON, so
            // STATE_TURNING_ON, STATE_OFF or a missing extra (default ERROR) start nothing.
            val on = intent.action != BluetoothAdapter.ACTION_STATE_CHANGED ||
                intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON
            if (on) {
                CLog.i(TAG, "Replanting tag scan after ${intent.action}")
                // onReceive has to return quickly, so the scan start is launched on the scope and
                // not awaited here.
                scope.launch { connectionUtility.startScan(BtScanType.TAG) }
            }
        }
    }

    @Synchronized
    override fun plant() {
        // The flag is set before registering, so a second call returns early. Both methods hold
        // the same lock, so plant and uproot cannot interleave.
        if (planted) return
        planted = true
        context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        localBroadcastManager.registerReceiver(receiver, IntentFilter(ACTION_BLUETOOTH_PERMISSION_CHANGED))
    }

    @Synchronized
    override fun uproot() {
        if (!planted) return
        planted = false
        // Unregisters from the same two registries plant used. Unregistering a receiver that is
        // not registered throws, and the planted check prevents that.
        context.unregisterReceiver(receiver)
        localBroadcastManager.unregisterReceiver(receiver)
    }

    private companion object {
        const val TAG = "BtReactivePlanter"
        const val ACTION_BLUETOOTH_PERMISSION_CHANGED = "com.talvario.action.ACTION_BLUETOOTH_PERMISSION_CHANGED"
    }
}
