package com.talvario.sdk.internal.types;

/** Why a phone-only trip start is held back. */
public enum PhoneOnlySuppressReason {
    /** Connected to a Wi-Fi network that does not move with a vehicle. */
    WIFI_CONNECTED
}
