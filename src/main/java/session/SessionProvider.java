package session;

/**
 * Provides the engine's sessions.
 */
public interface SessionProvider {
}
