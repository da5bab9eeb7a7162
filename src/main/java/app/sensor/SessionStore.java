package app.sensor;

/**
 * Stores the engine's sessions.
 */
public interface SessionStore {
}
