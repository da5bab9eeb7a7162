package app.sensor;

/**
 * Manages the engine's recording state.
 */
public interface RecordingManager {
}
