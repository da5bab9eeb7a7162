package app.sensor;

/**
 * Launches the engine's service.
 */
public interface ServiceLauncher {
}
