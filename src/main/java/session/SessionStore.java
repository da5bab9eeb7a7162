package session;

/**
 * Stores the engine's sessions.
 */
public interface SessionStore {
}
