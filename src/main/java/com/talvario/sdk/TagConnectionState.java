package com.talvario.sdk;

/** State of the GATT connection to a tag. */
public enum TagConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
