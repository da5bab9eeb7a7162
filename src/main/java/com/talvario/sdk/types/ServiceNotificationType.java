package com.talvario.sdk.types;

/** Notifications that the SDK shows about its own service. */
public enum ServiceNotificationType {
    STANDBY_MODE,
    BACKGROUND_RESTRICTED
}
