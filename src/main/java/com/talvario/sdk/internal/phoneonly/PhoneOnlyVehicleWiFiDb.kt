package com.talvario.sdk.internal.phoneonly

import kotlinx.coroutines.CoroutineScope

/** The Wi-Fi networks known to travel with a vehicle. */
interface PhoneOnlyVehicleWiFiDb {
    fun runIn(scope: CoroutineScope)

    fun add(bssid: BSSID)

    operator fun contains(bssid: BSSID): Boolean

    fun clear()
}
