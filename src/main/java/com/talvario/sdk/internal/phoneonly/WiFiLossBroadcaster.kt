package com.talvario.sdk.internal.phoneonly

import kotlinx.coroutines.CoroutineScope

/** Tells the background trip detector when the phone leaves a Wi-Fi network. */
interface WiFiLossBroadcaster {
    fun runIn(scope: CoroutineScope)
}
