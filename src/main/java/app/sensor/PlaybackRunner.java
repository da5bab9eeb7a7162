package app.sensor;

/**
 * Runs a playback of a recording.
 */
public interface PlaybackRunner {
}
