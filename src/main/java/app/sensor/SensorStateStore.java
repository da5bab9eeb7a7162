package app.sensor;

/**
 * Keeps the sensor state.
 */
public interface SensorStateStore {
}
