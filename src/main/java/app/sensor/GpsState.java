package app.sensor;

/**
 * What the location setting and permissions allow. Stored by ordinal, so the order is fixed.
 */
public enum GpsState {
    LOCATION_DISABLED_FOR_SYSTEM,
    LOCATION_AUTHORIZED_ALWAYS,
    LOCATION_AUTHORIZED_WHEN_IN_USE,
    LOCATION_PERMISSION_DENIED
}
