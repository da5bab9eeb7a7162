package app.sensor;

/**
 * The sensor state as a flow.
 */
public interface SensorStateFlow {
}
