package app.sensor;

/**
 * Gives the state of the GPS.
 */
public interface GpsStateProvider {
}
