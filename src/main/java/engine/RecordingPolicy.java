package engine;

/**
 * Decides when the host records.
 */
public interface RecordingPolicy {
}
