package app.sensor;

/**
 * Controls the engine's recording.
 */
public interface RecordingController {
}
