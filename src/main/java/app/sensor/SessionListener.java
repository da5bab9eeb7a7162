package app.sensor;

/**
 * Listens to the engine's sessions.
 */
public interface SessionListener {
}
