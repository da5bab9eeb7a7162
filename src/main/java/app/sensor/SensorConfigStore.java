package app.sensor;

/**
 * Keeps the sensor configuration.
 */
public interface SensorConfigStore {
}
