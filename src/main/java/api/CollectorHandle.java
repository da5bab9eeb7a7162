package api;

/**
 * A handle on a collector started for a recording.
 */
public interface CollectorHandle {
}
