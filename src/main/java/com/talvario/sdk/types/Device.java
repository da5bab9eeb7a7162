package com.talvario.sdk.types;

/** Device facts reported in the trip data. */
public final class Device {
    private Device() {
    }

    /** How far the app may use a location provider. */
    public enum LocationPermissionState {
        DENIED,
        WHILE_IN_USE,
        ALWAYS,
        SYSTEM_DISABLED
    }
}
