package app.sensor;

/**
 * Manages the recordings.
 */
public interface RecordingManagerImpl {
}
