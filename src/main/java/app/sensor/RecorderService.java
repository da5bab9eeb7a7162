package app.sensor;

/**
 * Records the engine's sensor data.
 */
public interface RecorderService {
}
