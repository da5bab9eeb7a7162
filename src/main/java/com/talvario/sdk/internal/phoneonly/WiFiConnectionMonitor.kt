package com.talvario.sdk.internal.phoneonly

import kotlinx.coroutines.CoroutineScope

/** Publishes the phone's Wi-Fi connection to the WiFiConnectionFlow. */
interface WiFiConnectionMonitor {
    fun runIn(scope: CoroutineScope)
}
