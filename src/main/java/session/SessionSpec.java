package session;

/**
 * The specification of a session.
 */
public interface SessionSpec {
}
