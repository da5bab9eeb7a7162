package app.sensor;

/**
 * Records the engine's events.
 */
public interface EventRecorder {
}
