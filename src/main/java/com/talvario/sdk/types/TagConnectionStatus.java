package com.talvario.sdk.types;

/** Connection quality of the vehicle tag as shown to the app. */
public enum TagConnectionStatus {
    CONNECTED,
    POOR_CONNECTION,
    DISCONNECTED
}
