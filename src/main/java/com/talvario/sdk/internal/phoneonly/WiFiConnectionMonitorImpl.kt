/*
 * Feeds WiFiConnectionFlow from Android network callbacks while a user is logged in. runIn follows
 * the login state, and collectLatest cancels the Wi-Fi collection on every flip; logout publishes
 * a disconnected state. While logged in, wifiStates registers a Wi-Fi NetworkCallback, reports
 * capability changes as connected with their BSSID and losses as disconnected, and unregisters
 * when collection stops.
 */
package com.talvario.sdk.internal.phoneonly

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager
import com.talvario.mobilesdk.core.api.auth.model.AuthenticationState
import com.talvario.sdk.CLog
import com.talvario.sdk.InternalConfiguration
import com.talvario.sdk.internal.wifi.WiFiConnectionFlow
import com.talvario.sdk.internal.wifi.WiFiConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** While a user is logged in, follows the Wi-Fi network the phone is connected to. */
class WiFiConnectionMonitorImpl(
    private val authenticationManager: AuthenticationManager,
    private val wiFiConnectionFlow: WiFiConnectionFlow,
    private val connectivityManager: ConnectivityManager,
    private val wifiManager: WifiManager,
    private val internalConfiguration: InternalConfiguration,
) : WiFiConnectionMonitor {

    private val wifiStates = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                // The BSSID comes from the capabilities' WifiInfo if present, otherwise from
                // WifiManager. A null from both becomes the empty BSSID, which the suppressor
                // ignores.
                val bssid = (capabilities.transportInfo as? WifiInfo)?.bssid ?: currentBssid()
                trySend(WiFiConnectionState(true, BSSID(bssid.orEmpty())))
            }

            override fun onLost(network: Network) {
                trySend(WiFiConnectionState(false, BSSID()))
            }
        }
        val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
        connectivityManager.registerNetworkCallback(request, callback)
        // This runs when logout or the scope cancels the collector, so no callback outlives a
        // login.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }

    @Suppress("DEPRECATION")
    private fun currentBssid(): String? = try {
        wifiManager.connectionInfo?.bssid
    } catch (e: SecurityException) {
        null
    }

    override fun runIn(scope: CoroutineScope) {
        scope.launch {
            authenticationManager.state.map { it is AuthenticationState.LoggedIn }.distinctUntilChanged().collectLatest { loggedIn ->
                if (!loggedIn) {
                    // On logout the suppressor sees no connection, and WiFiLossBroadcasterImpl
                    // reports a loss if a connection was up.
                    wiFiConnectionFlow.update(WiFiConnectionState(false, BSSID()))
                    return@collectLatest
                }
                // Only states unequal to the previous one are published.
                wifiStates.distinctUntilChanged().collect {
                    if (internalConfiguration.isWiFiLoggingEnabled) CLog.v(TAG, "wifi connected=${it.isConnected}")
                    wiFiConnectionFlow.update(it)
                }
            }
        }
    }

    private companion object {
        const val TAG = "WiFiConnectionMonitor"
    }
}
