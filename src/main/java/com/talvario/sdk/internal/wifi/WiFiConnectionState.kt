/*
 * Holds whether WiFi is connected, together with the associated BSSID.
 */
package com.talvario.sdk.internal.wifi

import com.talvario.sdk.internal.phoneonly.BSSID

internal data class WiFiConnectionState(val isConnected: Boolean, val bssid: BSSID)
