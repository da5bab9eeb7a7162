package app.sensor;

/**
 * Schedules the engine's uploads when the network allows them.
 */
public interface UploaderScheduler {
}
