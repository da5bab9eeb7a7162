/*
 * Pairs a readable StateFlow of Wi-Fi connection state with an update method.
 */
package com.talvario.sdk.internal.wifi;

import kotlinx.coroutines.flow.StateFlow;

public interface WiFiConnectionFlow {
    StateFlow getState();

    void update(WiFiConnectionState update);
}
