package api;

/**
 * Recording of trips by the engine.
 */
public interface RecordingManager {
}
