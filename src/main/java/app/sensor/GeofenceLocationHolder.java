package app.sensor;

/**
 * Holds the location of the engine's geofence.
 */
public interface GeofenceLocationHolder {
}
