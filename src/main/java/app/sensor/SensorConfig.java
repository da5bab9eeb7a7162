package app.sensor;

/**
 * A sensor configuration.
 */
public interface SensorConfig {
}
