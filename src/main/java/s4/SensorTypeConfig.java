package s4;

/**
 * The configuration of a sensor type.
 */
public interface SensorTypeConfig {
}
