package app.sensor;

/**
 * Coordinates the engine's background jobs.
 */
public interface JobCoordinator {
}
