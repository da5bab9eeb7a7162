/*
 * Watches the shared Wi-Fi connection flow and, on each change from connected to disconnected,
 * sends a local ACTION_WIFI broadcast and pings the BtScanBootstrapper. Connections and repeated
 * disconnected states do nothing. The coroutine runs in the given scope until that scope is
 * cancelled.
 */
package com.talvario.sdk.internal.phoneonly

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talvario.sdk.BtScanBootstrapper
import com.talvario.sdk.CLog
import com.talvario.sdk.internal.wifi.WiFiConnectionFlow
import com.talvario.sdk.internal.wifi.WiFiConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * When the phone drops its Wi-Fi network the user may be leaving: the background trip detector is
 * told and the tag scan pinged.
 */
class WiFiLossBroadcasterImpl(
    private val wiFiConnectionFlow: WiFiConnectionFlow,
    private val broadcastManager: LocalBroadcastManager,
    private val btScanBootstrapper: BtScanBootstrapper,
) : WiFiLossBroadcaster {
    override fun runIn(scope: CoroutineScope) {
        scope.launch {
            // This lives inside the coroutine, so each runIn call tracks its own history. Because
            // it starts false, a first disconnected state sends nothing; for example, the sequence
            // false, true, false, false, true, false fires twice.
            var wasConnected = false
            wiFiConnectionFlow.state.map { (it as WiFiConnectionState).isConnected }.collect { connected ->
                if (wasConnected && !connected) {
                    CLog.i(TAG, "Wi-Fi lost")
                    broadcastManager.sendBroadcast(Intent(ACTION_WIFI))
                    btScanBootstrapper.ping()
                }
                wasConnected = connected
            }
        }
    }

    companion object {
        private const val TAG = "WiFiLossBroadcaster"
        const val ACTION_WIFI = "com.talvario.bgtripdetector.action.ACTION_WIFI"
    }
}
