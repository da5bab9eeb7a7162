package app.sensor;

/**
 * Runs a recording.
 */
public interface RecorderRunner {
}
