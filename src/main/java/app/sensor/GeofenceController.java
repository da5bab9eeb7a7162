package app.sensor;

/**
 * Requests the instant geofence around the device and cancels it. As the instant geofence that
 * a deferred foreground start plants, pausing requests it and resuming cancels it; as the engine's
 * wake-up geofence, starting plants it and stopping removes it.
 */
public interface GeofenceController extends InstantGeofence, LifecycleListener {
    void cancelGeofence();

    void requestInstantGeofence();

    @Override
    default void pause() {
        requestInstantGeofence();
    }

    @Override
    default void resume() {
        cancelGeofence();
    }

    @Override
    default void start() {
        requestInstantGeofence();
    }

    @Override
    default void stop() {
        cancelGeofence();
    }
}
