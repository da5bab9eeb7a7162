package app.sensor;

/**
 * The instant geofence, paused while the foreground service runs.
 */
public interface InstantGeofence {
    void pause();

    void resume();
}
