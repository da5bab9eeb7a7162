package app.sensor;

/**
 * A source of geofence transitions.
 */
public interface GeofencingSource {
}
