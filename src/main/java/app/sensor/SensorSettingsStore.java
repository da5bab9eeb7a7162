package app.sensor;

/**
 * Keeps the sensor settings.
 */
public interface SensorSettingsStore {
}
