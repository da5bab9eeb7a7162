package app.sensor;

/**
 * A source of geofencing events.
 */
public interface GeofencingEventSource {
}
