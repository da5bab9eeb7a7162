package engine;

/**
 * Records the engine's sensor data.
 */
public interface RecorderApi {
}
