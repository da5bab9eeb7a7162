package app.sensor;

/**
 * Manages the engine's sessions.
 */
public interface SessionManager {
}
