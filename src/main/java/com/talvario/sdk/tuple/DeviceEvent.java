package com.talvario.sdk.tuple;

/** Device events recorded in the trip data. */
public enum DeviceEvent {
    USER_PRESENT,
    STANDBY_ON,
    STANDBY_OFF,
    GEOFENCING_ENABLED,
    GEOFENCING_DISABLED,
    FOREGROUND_SERVICE_START,
    FOREGROUND_SERVICE_STOP,
    VALID_COUNTRY,
    INVALID_COUNTRY,
    DEVICE_IS_JAILBROKEN,
    QUOTE_REQUESTED
}
