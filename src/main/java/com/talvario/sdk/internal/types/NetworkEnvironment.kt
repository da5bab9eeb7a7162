/*
 * Takes a snapshot of device connectivity: SIM readiness, the cellular data setting, the Wi-Fi
 * enabled state and one description per known network. It passes "net_env" to WritableTuple. The
 * secondary constructor reads these values from TelephonyManager, WifiManager and a map of network
 * capabilities, and turns each NetworkCapabilities into a NetworkDescription. The timestamp comes
 * from Clock.now(), not from any input.
 */
package com.talvario.sdk.internal.types

import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.Keep
import com.talvario.sdk.Clock
import com.talvario.sdk.tuple.WritableTuple

@Keep
internal data class NetworkEnvironment(
    val simPresent: Boolean,
    val cellDataEnabled: Boolean?,
    val wifiEnabled: Boolean,
    val networks: List<NetworkDescription>?
) :
    WritableTuple("net_env") {

    /**
     * Not a constructor parameter, so equals, hashCode and copy ignore it, and a copy gets a new
     * time.
     */
    val ts = Clock.now()

    @Keep
    internal data class NetworkDescription(
        val capability: List<NetworkCapability>?,
        val transport: NetworkTransport?,
        val up: Int,
        val down: Int,
        val isCongested: Boolean?
    )

    /**
     * MMS is the only capability mapped, so each capability list is either empty or holds just
     * MMS.
     */
    @Keep
    internal enum class NetworkCapability {
        MMS
    }

    @Keep
    internal enum class NetworkTransport {
        CELLULAR,
        WIFI,
        OTHER
    }

    /**
     * Every value is read once, here, so the object does not follow later connectivity changes.
     */
    @Suppress("DEPRECATION")
    constructor(
        telephonyManager: TelephonyManager,
        wifiManager: WifiManager,
        networkCapabilities: Map<Network, NetworkCapabilities>?
    ) : this(
        // the SIM counts as present only when its state is ready
        telephonyManager.simState == TelephonyManager.SIM_STATE_READY,
        try {
            telephonyManager.isDataEnabled()
        } catch (e: SecurityException) {
            // unknown when the caller lacks the required permission
            null
        },
        wifiEnabled = wifiManager.isWifiEnabled,
        networks = networkCapabilities.let { networks->
            if (networks.isNullOrEmpty()) {
                // A null map and an empty map both give null, so the two cases cannot be told
                // apart later.
                null
            } else {
                // The Network keys are dropped; there is one description per entry, in the map's
                // iteration order.
                networks.values.map { networkCapability ->
                    val caps = mutableListOf<NetworkCapability>()
                    if (networkCapability.hasCapability(NetworkCapabilities.NET_CAPABILITY_MMS)) {
                        caps.add(NetworkCapability.MMS)
                    }
                    val congested = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        // congestion state is only reported from API 28 on
                        null
                    } else {
                        // The platform reports that a network is not congested, so the value is
                        // inverted: a network without NOT_CONGESTED is recorded as congested.
                        !networkCapability.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED)
                    }
                    NetworkDescription(
                        capability = caps,
                        transport = when {
                            // Wi-Fi is tested first, so a network with both Wi-Fi and cellular
                            // transports is recorded as WIFI; every other transport becomes OTHER.
                            networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkTransport.WIFI
                            networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkTransport.CELLULAR
                            else -> NetworkTransport.OTHER
                        },
                        up = networkCapability.linkUpstreamBandwidthKbps,
                        down = networkCapability.linkDownstreamBandwidthKbps,
                        isCongested = congested
                    )
                }
            }
        }
    )
}
