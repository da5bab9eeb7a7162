package engine;

/**
 * Stores the host's recording state.
 */
public interface RecordingStore {
}
