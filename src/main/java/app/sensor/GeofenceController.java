package app.sensor;

/**
 * Requests the instant geofence around the device and cancels it.
 */
public interface GeofenceController {
    void cancelGeofence();

    void requestInstantGeofence();
}
