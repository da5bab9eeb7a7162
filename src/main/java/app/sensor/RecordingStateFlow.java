package app.sensor;

/**
 * The recording state as a flow.
 */
public interface RecordingStateFlow {
}
