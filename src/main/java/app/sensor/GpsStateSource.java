package app.sensor;

/**
 * A source of the GPS state readings.
 */
public interface GpsStateSource {
}
