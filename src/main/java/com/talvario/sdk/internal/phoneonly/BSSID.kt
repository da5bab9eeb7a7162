package com.talvario.sdk.internal.phoneonly

/** The BSSID of a Wi-Fi access point; the empty one stands for no access point. */
data class BSSID(val value: String = "") {
    val isEmpty: Boolean get() = value.isEmpty()
}
