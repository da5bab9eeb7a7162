package com.talvario.sdk.internal.wifi

import com.talvario.sdk.internal.phoneonly.BSSID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class WiFiConnectionFlowImpl : WiFiConnectionFlow {

    // Initial value is neutral - not connected to any known WiFi network.
    private val stateFlow = MutableStateFlow(WiFiConnectionState(false, BSSID()))

    /**
     * Callers get a read-only view and can change state only through update.
     */
    private val stateView = stateFlow.asStateFlow()

    /**
     * Read-only view of the current [WiFiConnectionState].
     */
    override fun getState(): StateFlow<WiFiConnectionState> = stateView

    /**
     * Atomic update.
     */
    override fun update(newState: WiFiConnectionState) {
        var state: WiFiConnectionState
        do {
            // Retries until no other writer changed the value between read and swap, so the last
            // caller wins.
            state = stateFlow.value
        } while (!stateFlow.compareAndSet(state, newState))
    }
}
