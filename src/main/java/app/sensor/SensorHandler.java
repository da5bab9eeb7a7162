package app.sensor;

/**
 * Handles sensor events.
 */
public interface SensorHandler {
}
